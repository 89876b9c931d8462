/*
 * Groups static helpers that other code calls to join strings, build one-entry maps, read list
 * elements from the end, supply a provider iterator, tint a view and pass text to loggers. None of
 * them keeps state between calls. The class is also a Continuation and a w5.e_2, whose c passes
 * the container straight to FirebaseInstallationsRegistrar.a.
 */
package androidx.activity

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLocation
import com.google.android.gms.internal.measurement.zzjl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import java.util.Arrays
import java.util.ServiceConfigurationError

import org.json.JSONObject

class r0_2 : Continuation<Any?, Any?>, w5.e_2 {
    override fun c(container: w5.u_2): Any {
        return FirebaseInstallationsRegistrar.a(container)
    }

    /**
     * The result never depends on the task: every call returns 403, whether the task succeeded or
     * failed.
     */
    override fun then(task: Task<Any?>): Any? {
        return 403
    }

    companion object {
        @JvmStatic
        fun a(value: Int, a: Int, b: Int, c: Int): Int {
            // Plain Int addition onto the zzjl.zzA result, so a large sum wraps around instead of
            // failing.
            return zzjl.zzA(value) + a + b + c
        }

        @JvmStatic
        fun b(arrayList: ArrayList<*>, offset: Int): Any? {
            // Counts back from the end: offset 1 gives the last element and offset equal to size
            // gives the first. Offset 0 or above size throws IndexOutOfBoundsException.
            return arrayList[arrayList.size - offset]
        }

        @JvmStatic
        fun d(arg: String, nextInt: Int): String {
            // The int is appended as decimal digits, so d("id", 7) returns "id7".
            return StringBuilder(arg).append(nextInt).toString()
        }

        @JvmStatic
        fun e(a: String, b: String, c: String, d: String): String {
            return StringBuilder(a).append(b).append(c).append(d).toString()
        }

        @JvmStatic
        fun f(a: String, b: String, c: String, d: String, e: String): String {
            return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
        }

        @JvmStatic
        fun g(sb: StringBuilder, duration: Long, str: String): String {
            // Writes into the caller's builder, so the builder keeps the appended text after the
            // call and the result is its whole content, not just the new parts; h and i behave the
            // same.
            sb.append(duration)
            sb.append(str)
            return sb.toString()
        }

        @JvmStatic
        fun h(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
            sb.append(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            return sb.toString()
        }

        @JvmStatic
        fun i(sb: StringBuilder, flag: Boolean, ch: Char): String {
            // A Boolean appends as "true" or "false", so an empty builder with true and ':' gives
            // "true:".
            sb.append(flag)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun j(a: String): StringBuilder {
            // Returns the builder rather than a string so the caller can keep appending, for
            // example through g, h or i.
            return StringBuilder().append(a)
        }

        @JvmStatic
        fun k(paramType: Class<*>, value: p6.a_2.a_3): HashMap<Class<*>, p6.a_2.a_3> {
            // A new map is made on every call, so callers never share one.
            val result = HashMap<Class<*>, p6.a_2.a_3>()
            result[paramType] = value
            return result
        }

        // Fixed provider list used in place of a service loader lookup
        @JvmStatic
        fun l(): Iterator<qd.p_2> = try {
            // Any failure while building the provider is rethrown as ServiceConfigurationError,
            // with the original throwable kept as its cause.
            Arrays.asList(*arrayOf<qd.p_2>(md.a_2())).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }

        // The name arguments only label the null checks of the other two arguments
        @JvmStatic
        fun m(json: JSONObject, jsonName: String, provider: pa.c_2, providerName: String): pa.e_2 = provider.a()

        @JvmStatic
        fun n(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
            // If key1 equals key2, the second put wins and the map keeps value2.
            map[key1] = value1
            map[key2] = value2
        }

        @JvmStatic
        fun o(location: ActivityLocation, colorRes: Int, textView: TextView) {
            // The activity is the Context used to resolve the colour resource.
            // ColorStateList.valueOf applies that one colour to every view state.
            val color = ContextCompat.getColor(location, colorRes)
            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(color))
        }

        @JvmStatic
        fun p(a: String, extra: String, logger: com.applovin.impl.sdk.y_2, tag: String) {
            // The message is a followed directly by extra with no separator, and the tag is passed
            // on its own.
            val str = a + extra
            logger.b(tag, str)
        }

        @JvmStatic
        fun q(sb: StringBuilder, append: String, adapter: GoogleMediationAdapter) {
            // The builder keeps the appended text after the call, and the adapter logs the
            // builder's full content.
            sb.append(append)
            val stringBuilder = sb.toString()
            adapter.log(stringBuilder)
        }
    }
}
