// Stand-in for WorkManager's multi-process client (work-multiprocess is not served here).
package androidx.work.multiprocess;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

public abstract class RemoteWorkManager {
    public abstract Object enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest work);
}
