// Stand-in for the premium helper's settings coroutine block (consent form); consent is not set up.
package gc

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class d_2(private val settings: Any?, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
