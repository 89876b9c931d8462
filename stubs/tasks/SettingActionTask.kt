// Stand-in for the premium helper's settings coroutine block (ad consent); consent is not rebuilt.
package tasks

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingActionTask(
    private val activity: Activity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
