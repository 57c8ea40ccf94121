// Stand-in for the status-bar helper library that the app calls under these names; it applies
// its choice through the platform's WindowInsetsController.
package u7ac8u7229.u7ac8u7229.u8836u9c45u9f15

import android.app.Activity
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS

class u9dd9u9f98_2 private constructor(private val activity: Activity) {
    private var darkText = false

    /** Chooses dark status-bar text. */
    fun 龘鼕糴(dark: Boolean) = apply { darkText = dark }

    /** Applies the choice to the activity's window. */
    fun 糴籲貜鱅鱅竈蠶() {
        val appearance = if (darkText) APPEARANCE_LIGHT_STATUS_BARS else 0
        activity.window.insetsController?.setSystemBarsAppearance(appearance, APPEARANCE_LIGHT_STATUS_BARS)
    }

    companion object {
        /** Gives a helper for [activity]. */
        @JvmStatic
        fun 齇籲鼕(activity: Activity) = u9dd9u9f98_2(activity)
    }
}
