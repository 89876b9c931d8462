/*
 * A Runnable that chooses one of three actions by type when it runs. It uses the request code and
 * two untyped arguments that are fixed at construction.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import java.util.concurrent.CopyOnWriteArraySet

class IntentSenderRunnable(val code: Int, arg1: Any?, arg2: Any?, type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val registry: d.d_2 = arg1 as `ComponentActivity$f`
                val exception = arg2 as IntentSender.SendIntentException
                // Reports the failed send with result code 0 (RESULT_CANCELED) and an Intent that
                // carries the SendIntentException as an extra.
                registry.a(
                    code, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }

            1 -> {
                (arg1 as androidx.profileinstaller.b_2).b.b(code, arg2)
            }

            else -> {
                // Every type other than 0 or 1 lands here, so arg1 must be a CopyOnWriteArraySet
                // or the cast throws.
                com.applovin.exoplayer2.l.p_2.b(arg1 as CopyOnWriteArraySet<*>, code, arg2 as com.applovin.exoplayer2.l.p_2.a_2)
            }
        }
    }

    val type = type
    val arg1: Any? = arg1
    val arg2: Any? = arg2
}
