// Stand-in for the premium helper's "happy moment" coroutine block (an interstitial or the rate
// prompt after a save). Neither is rebuilt, so the block just ends the happy moment.
package premium

import android.app.Activity
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HappyMomentTask(
    private val delayMillis: Int,
    private val premiumHelper: d_2,
    private val activity: Activity,
    private val requestCode: Int,
    private val onDone: (() -> Unit)?,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onDone?.invoke()
        premiumHelper.n.h = false
        return Unit
    }
}
