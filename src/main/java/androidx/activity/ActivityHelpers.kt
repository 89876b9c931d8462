/*
 * Small inline helpers that add up encoded sizes, mix hash values, build strings, copy maps
 * read-only, read JSON arrays and check list items and nulls. Each works only on its arguments and
 * shares no state.
 */
package androidx.activity

import com.applovin.impl.sdk.utils.JsonUtils
import com.google.android.gms.internal.play_billing.zzby
import com.google.protobuf.CodedOutputStream
import kotlin.jvm.internal.Intrinsics
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap

inline fun computeInt32Size(v1: Int, v2: Int, v3: Int): Int = zzby.zzw(v1) + v2 + v3

/**
 * computeUInt32SizeNoTag gives the varint byte count of v1 without a tag, so v1 = 300 gives 2 and
 * the result is 2 + v2 + v3 + v4.
 */
inline fun computeUInt32Size(v1: Int, v2: Int, v3: Int, v4: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(v1) + v2 + v3 + v4

inline fun hashLong(v1: Long, extra: Int, seed: Int): Int = (v1.hashCode() + extra) * seed

/**
 * Throws if owner is null, naming key as the parameter, and throws with tag if the item at index
 * is null.
 */
inline fun getListItem(owner: u9.a_2?, key: String, list: List<*>, index: Int, tag: String): Any? {
    Intrinsics.checkNotNullParameter(owner, key)
    val item = list[index]
    Intrinsics.checkNotNull(item, tag)
    return item
}

inline fun concatWithInt(s: String, v: Int, tail: String): String =
    StringBuilder(s).append(v).append(tail).toString()

inline fun appendObject(sb: StringBuilder, value: Any?, tail: String): String {
    sb.append(value)
    sb.append(tail)
    return sb.toString()
}

inline fun newBuilderWithInt(s: String, v1: Int, s2: String): StringBuilder =
    StringBuilder(s).append(v1).append(s2)

inline fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
    StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)

/**
 * The copy is taken first, so later changes to map do not show through the returned read-only
 * view.
 */
inline fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> =
    Collections.unmodifiableMap(HashMap(map))

inline fun getJsonArray(obj: JSONObject, key: String): JSONArray =
    JsonUtils.getJSONArray(obj, key, JSONArray())

/**
 * Any non-null value throws ClassCastException, and only null returns normally.
 */
inline fun checkNull(v: Any?) {
    if (v != null) {
        throw ClassCastException()
    }
}

inline fun appendAll4(sb: StringBuilder, a: String, b: String, c: String, d: String) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}
