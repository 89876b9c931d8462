// Stand-in for the premium helper's premium offer screen launcher; the offer screen is not rebuilt.
package screens

import android.app.Activity

class ScreenLauncher {
    companion object {
        fun show(activity: Activity, source: String, theme: Int) {
        }
    }
}
