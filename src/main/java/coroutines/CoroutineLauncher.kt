/*
 * Lets Java callers launch a coroutine on a scope, with a bitmask choosing the defaults; e.g. mask
 * 3 uses EmptyCoroutineContext and CoroutineStart.DEFAULT whatever is passed, and a null argument
 * falls back the same way.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchJob

/**
 * scope.launch(context, start, block) in the call form the callers use: mask bit 1 takes the
 * default context, bit 2 the default start.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int
    ): Job {
        // block must be a suspend lambda with a CoroutineScope receiver; the cast is not checked.
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launchJob(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body
        )
    }
}
