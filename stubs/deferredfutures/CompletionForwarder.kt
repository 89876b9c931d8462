// Stand-in for the coroutines-guava bridge that completes a future when a Deferred ends.
package deferredfutures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

/**
 * A null cause sets the Deferred's result; otherwise the exception.
 */
class CompletionForwarder(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<*>,
) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause == null) completer.set(deferred.getCompleted()) else completer.setException(cause)
    }
}
