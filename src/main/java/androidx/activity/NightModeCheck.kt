/*
 * Returns true when the night bits of uiMode (mask 48) equal UI_MODE_NIGHT_YES.
 */
package androidx.activity

import android.content.res.Resources

object NightModeCheck : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean = (resources.configuration.uiMode and 48) == 32
}
