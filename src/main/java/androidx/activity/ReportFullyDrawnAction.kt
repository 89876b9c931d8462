/*
 * Calls reportFullyDrawn on the held activity each time it is invoked.
 */
package androidx.activity

class ReportFullyDrawnAction(val componentActivity: ComponentActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.componentActivity.reportFullyDrawn()
    }
}
