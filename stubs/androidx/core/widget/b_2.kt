// Stand-in for core's AutoSizeableTextView (R8 name).
package androidx.core.widget

interface b_2 {
    fun setAutoSizeTextTypeUniformWithConfiguration(min: Int, max: Int, step: Int, unit: Int)
}
