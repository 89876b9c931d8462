package androidx.activity

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLocation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * A Task continuation, and small list, string and tint helpers. (The merged Firebase, Play
 * measurement and AppLovin members that nothing in the app calls are left out.)
 */
class r0_2 : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        // Ignores the task and its outcome and always yields 403.
        return 403
    }

    companion object {
        @JvmStatic
        fun b(arrayList: ArrayList<*>, offset: Int): Any? {
            // Offset counts back from the end: with size 5, offset 1 reads index 4 and offset 2
            // reads index 3. Offset 0, or one above the size, throws IndexOutOfBoundsException.
            return arrayList[arrayList.size - offset]
        }

        @JvmStatic
        fun d(arg: String, nextInt: Int): String {
            // For example, d("id", 7) returns "id7".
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
            // Appends to the caller's builder, so the builder keeps the new text and the result
            // includes whatever it already held.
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
            sb.append(flag)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun j(a: String): StringBuilder {
            return StringBuilder().append(a)
        }

        @JvmStatic
        fun n(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
            // key1 is written first, so when both keys are equal the map ends up holding value2.
            map[key1] = value1
            map[key2] = value2
        }

        @JvmStatic
        fun o(location: ActivityLocation, colorRes: Int, textView: TextView) {
            // The colour resource is resolved with location as the context and applied as a single
            // colour for every state.
            val color = ContextCompat.getColor(location, colorRes)
            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(color))
        }
    }
}
