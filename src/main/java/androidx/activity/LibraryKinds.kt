// Library tasks that R8 merged into the app's runnables k_2, p_2 and r_2, moved here whole. They
// name AndroidX internals that no served version has (ComponentActivity.e_2, Toolbar.o(),
// addObserverForBackInvoker, ComponentDialog, and WorkManager's DelayMetCommandHandler.a/b,
// ConstraintTrackingWorker.b, WorkerWrapper.a, ConstraintTracker.a, WorkForegroundRunnable.a);
// nothing in the app posts these kinds. This file stays out of the build
// (build/excluded-sources.txt).
package androidx.activity

import androidx.appcompat.widget.Toolbar
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * The kind numbers match the ones k_2.run leaves empty (0, 1, 8, 9); any other kind does nothing,
 * and a payload of the wrong type throws ClassCastException.
 */
fun k2LibraryKind(kind: Int, payload: Any?) {
    when (kind) {
        0 -> {
            val executor = payload as ComponentActivity.e_2
            // The field is read once into a local, so the null test and the run use the same task.
            val pending = executor.d
            if (pending != null) {
                pending.run()
                // Cleared after running, so posting this runnable again does not repeat the
                // same task.
                executor.d = null
            }
        }

        1 -> {
            (payload as Toolbar).o()
        }

        8 -> {
            DelayMetCommandHandler.a(payload as DelayMetCommandHandler)
        }

        9 -> {
            ConstraintTrackingWorker.b(payload as ConstraintTrackingWorker)
        }
    }
}

/**
 * Covers the kinds p_2.run leaves empty (0, 3, 4, 5); other kinds do nothing, and each argument
 * must match its branch's cast.
 */
fun p2LibraryKind(kind: Int, arg1: Any?, arg2: Any?) {
    when (kind) {
        0 -> {
            val activity = arg1 as ComponentActivity
            val dispatcher = arg2 as OnBackPressedDispatcher
            activity.addObserverForBackInvoker(dispatcher)
        }

        3 -> {
            WorkerWrapper.a(arg1 as WorkerWrapper, arg2 as p5.c_2)
        }

        4 -> {
            ConstraintTracker.a(arg1 as List<*>, arg2 as ConstraintTracker)
        }

        5 -> {
            WorkForegroundRunnable.a(arg1 as WorkForegroundRunnable, arg2 as SettableFuture<*>)
        }
    }
}

/**
 * Works like the others with one argument: c picks the branch, d is cast to its type, and values
 * other than 0 and 4 do nothing.
 */
fun r2LibraryKind(c: Int, d: Any?) {
    when (c) {
        0 -> ComponentDialog.a(d as ComponentDialog)
        4 -> DelayMetCommandHandler.b(d as DelayMetCommandHandler)
    }
}
