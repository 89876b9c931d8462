// Stand-in for ContextCompat's colour lookup.
package content

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Forwards straight to ContextCompat.
 */
object ContextColors {
    @JvmStatic fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
