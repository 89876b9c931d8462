// Stand-in for Material's theme attribute resolver (MaterialAttributes).
package themeattrs

import android.content.Context
import android.util.TypedValue

object ThemeAttributes {
    @JvmStatic fun resolve(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    /**
     * The message gives the attribute's number, while Material's gives its resource name.
     */
    @JvmStatic fun resolveOrThrow(context: Context, attr: Int, component: String?): TypedValue =
        resolve(context, attr) ?: throw IllegalArgumentException("$component requires a value for attribute $attr")
}
