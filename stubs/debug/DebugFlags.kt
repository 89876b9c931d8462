// Stand-in for Room's debug flag.
package debug

/**
 * Mutable flag, false by default.
 */
object DebugFlags {
    @JvmField var enabled = false
}
