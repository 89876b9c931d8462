/*
 * Enqueues the given one-time request as unique work named "AcknowledgePurchaseWorker"; KEEP
 * leaves any pending or running work of that name in place.
 */
package app.premium

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.multiprocess.RemoteWorkManager

internal class AcknowledgePurchaseEnqueuer(private val workRequest: OneTimeWorkRequest) :
    Function1<RemoteWorkManager, Unit> {
    override fun invoke(manager: RemoteWorkManager) {
        manager.enqueueUniqueWork("AcknowledgePurchaseWorker", ExistingWorkPolicy.KEEP, workRequest);
    }
}
