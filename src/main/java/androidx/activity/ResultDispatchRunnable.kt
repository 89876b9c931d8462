/*
 * A Runnable that, for type 0, hands an activity result to the callback registered for a request
 * code or parks it for later. Every other type forwards to bl0.b.
 */
package androidx.activity

import com.yandex.mobile.ads.impl.bl0
import java.util.concurrent.CopyOnWriteArraySet

class ResultDispatchRunnable(val code: Int, arg1: Any?, arg2: Any?, type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val registry: d.d_2 = arg1 as `ComponentActivity$f`
                val syncResult = arg2 as e.a_2.a_3
                val result = syncResult.a
                val key = registry.a.get(code) as String?
                if (key != null) {
                    val callbackAndContract = registry.e.get(key) as d.d_2.a_2?
                    if (callbackAndContract == null || callbackAndContract.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        val callback = callbackAndContract.a as d.a_2<Any?>
                        // The callback fires only if key was still in d_4. Removing it there stops
                        // a second delivery for the same key.
                        if (registry.d_4.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }

            else -> {
                bl0.b(arg1 as CopyOnWriteArraySet<*>, code, arg2 as bl0.a_2)
            }
        }
    }

    val type = type
    val arg1: Any? = arg1
    val arg2: Any? = arg2
}
