// Stand-in for AppCompat's WithHint (R8 name).
package androidx.appcompat.widget

interface d1_2 {
    fun a(): CharSequence?
}
