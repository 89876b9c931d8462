/*
 * Calls e on the held dispatcher each time it is invoked.
 */
package androidx.activity

class UpdateCallbacksAction(private val onBackPressedDispatcher: OnBackPressedDispatcher) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.onBackPressedDispatcher.e()
    }
}
