/*
 * Implements three callback interfaces with minimal bodies and holds static inline helpers for
 * hashing, string building, billing results, parcel reads and map puts. The instance members keep
 * no state, and each companion helper acts only on its arguments.
 */
package androidx.activity

import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.mobile.ads.impl.f20
import com.yandex.mobile.ads.impl.j20
import java.util.HashMap
import java.util.concurrent.TimeUnit
import m3.j_2
import org.xml.sax.Attributes

class MiscHelpers : j20, h8.z_2, OnFailureListener {

    /**
     * Returns whatever j20.d() gives, with no caching here.
     */
    override fun a(): Array<f20> {
        return j20.d()
    }

    /**
     * Left empty, so calling b has no effect.
     */
    override fun b() {
    }

    /**
     * The failure is passed on under the "PremiumHelper" tag and is not rethrown.
     */
    override fun onFailure(it: kotlin.Exception) {
        me.a_2.e("PremiumHelper").d(it)
    }

    companion object {
        /**
         * Int.hashCode is the value itself, so v1 = 2, extra = 1, seed = 31 gives 93. Overflow
         * wraps.
         */
        @JvmStatic inline fun hashInt(v1: Int, extra: Int, seed: Int): Int = (v1.hashCode() + extra) * seed

        @JvmStatic inline fun hashString(v1: String, v2: Int, v3: Int): Int = (v1.hashCode() + v2) * v3

        /**
         * The ordinal follows the declaration order of the j_2.g_2 constants, so reordering them
         * changes the result.
         */
        @JvmStatic inline fun getAttributeOrdinal(atts: Attributes, index: Int): Int =
            j_2.g_2.fromString(atts.getLocalName(index)).ordinal

        @JvmStatic inline fun buildBillingResult(code: Int, message: String): BillingResult {
            val builder = BillingResult.newBuilder()
            builder.setResponseCode(code)
            builder.setDebugMessage(message)
            return builder.build()
        }

        /**
         * The value is turned into milliseconds first, so SECONDS with 2 passes 2000. TimeUnit
         * saturates at Long.MAX_VALUE on overflow.
         */
        @JvmStatic inline fun createTimerEvent(timeUnit: TimeUnit, value: Long, name: String): com.applovin.impl.sdk.c.b_2 =
            com.applovin.impl.sdk.c.b_2.a(name, timeUnit.toMillis(value))

        /**
         * The binder is read before the parcel is recycled, so the caller must not touch the
         * parcel after this call.
         */
        @JvmStatic inline fun readWrapper(parcel: Parcel): IObjectWrapper {
            val wrapper: IObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        /**
         * index goes to zzh.zzh while pos picks the returned item, so the two may differ. A pos
         * out of range throws.
         */
        @JvmStatic inline fun getAndLogItem(value: zzbl, index: Int, objects: List<*>, pos: Int): Any? {
            zzh.zzh(value.name, index, objects)
            return objects[pos]
        }

        @JvmStatic inline fun concatIntString(v: Int, tail: String): String = v.toString() + tail

        @JvmStatic inline fun appendExceptionLabel(v: RecyclerView, sb: StringBuilder): String {
            sb.append(v.exceptionLabel())
            return sb.toString()
        }

        @JvmStatic inline fun concatMixed(s1: String, v1: Int, s2: String, v2: Int, s3: String): String =
            StringBuilder(s1).append(v1).append(s2).append(v2).append(s3).toString()

        @JvmStatic inline fun concatLong(s: String, v: Long): String =
            StringBuilder(s).append(v).toString()

        @JvmStatic inline fun concatFragment(s: String, f2: Fragment, suffix: String): String =
            StringBuilder(s).append(f2).append(suffix).toString()

        @JvmStatic inline fun concatClass(s: String, v: Class<*>): String =
            StringBuilder(s).append(v).toString()

        @JvmStatic inline fun concatObject(s: String, v: Any?): String =
            StringBuilder(s).append(v).toString()

        @JvmStatic inline fun concatStrings(a: String, b: String, c: String): String = a + b + c

        @JvmStatic inline fun appendPair(sb: StringBuilder, a: String, b: String): String {
            sb.append(a)
            sb.append(b)
            return sb.toString()
        }

        @JvmStatic inline fun appendBoolean(sb: StringBuilder, flag: Boolean, tail: String): String {
            sb.append(flag)
            sb.append(tail)
            return sb.toString()
        }

        /**
         * Always throws NullPointerException and ignores its arguments, so it never returns.
         */
        @JvmStatic inline fun throwUnsupported(varData: Int, v2: Int, v3: Class<*>) {
            throw NullPointerException()
        }

        /**
         * v goes under k1 and v1 under k2. If k1 equals k2, the second put wins.
         */
        @JvmStatic inline fun putTwoEntries(v: Int, map: HashMap<String, Int>, k1: String, v1: Int, k2: String) {
            map.put(k1, v)
            map.put(k2, v1)
        }

        @JvmStatic inline fun logMessage(value1: zzfy, message: String) {
            value1.zzay().zzj().zza(message)
        }

        /**
         * seqNumString is passed first, and prefix followed by v is passed second.
         */
        @JvmStatic inline fun reportString(prefix: String, v: Int, seqNumString: String) {
            com.applovin.exoplayer2.l.q_2.c(seqNumString, StringBuilder(prefix).append(v).toString())
        }

        @JvmStatic inline fun reportStringCode(label: String, seqNum: Int, code: String) {
            zzea.zzf(code, StringBuilder(label).append(seqNum).toString())
        }
    }
}
