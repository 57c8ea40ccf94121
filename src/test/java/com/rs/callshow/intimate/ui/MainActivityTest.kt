/*
 * Robolectric tests for MainActivity's five bottom tabs and its double back-press exit. Each Tab
 * record ties one tab's views to the icon resources expected off and on, the event name it should
 * log and the fragment class it should show. A fresh activity is launched before each test. tap
 * clicks a tab and drains the main looper, and the helpers then read the visible fragment, the
 * selection state, the colours, the icons, the logged events and the status bar flag.
 */
package com.rs.callshow.intimate.ui

import android.os.Looper
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rs.callshow.intimate.R
import com.rs.callshow.intimate.ui.home.NewHomeZXFragment
import com.rs.callshow.intimate.ui.mortgage.MortgageZXFragment
import com.rs.callshow.intimate.ui.mulcall.MulCallZXFragment
import com.rs.callshow.intimate.ui.ring.NewRingZXFragment
import com.rs.callshow.intimate.ui.translate.CameraNewZXFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * ll is the view that is clicked, tv is read as a TextView and iv as an ImageView; off and on
     * are compared with the resource id the icon's drawable was created from.
     */
    class Tab(val ll: Int, val tv: Int, val iv: Int, val off: Int, val on: Int, val event: String, val type: Class<*>)

    private val tabs = listOf(
        Tab(R.id.ll_one, R.id.tv_one, R.id.iv_one, 2131492881, 2131492882, "home", NewHomeZXFragment::class.java),
        Tab(R.id.ll_two, R.id.tv_two, R.id.iv_two, 2131492914, 2131492920, "ring", NewRingZXFragment::class.java),
        Tab(R.id.ll_three, R.id.tv_three, R.id.iv_three, 2131492904, 2131492901, "mnicall", MulCallZXFragment::class.java),
        Tab(R.id.ll_four, R.id.tv_four, R.id.iv_four, 2131492902, 2131492903, "bmi", MortgageZXFragment::class.java),
        Tab(R.id.ll_five, R.id.tv_five, R.id.iv_five, 2131492935, 2131492936, "diary", CameraNewZXFragment::class.java),
    )
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // setup() runs the whole create-to-resume sequence, so the first tab is already showing
        // when each test begins.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // The tab fragments, in R.id.frame_layout; ImmersionBar keeps a fragment of its own beside them.
    private fun inFrame() = activity.supportFragmentManager.fragments.filter { it.id == R.id.frame_layout }

    /**
     * The assertions expect tab switches to hide and show fragments rather than remove them, so
     * isHidden marks the current tab.
     */
    private fun shown(): List<Fragment> = inFrame().filter { !it.isHidden }

    /**
     * These are the lines the MobclickAgent stub logs, one per event, oldest first.
     */
    private fun events() = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }

    /**
     * The infix and binds tighter than !=, so this tests only the APPEARANCE_LIGHT_STATUS_BARS
     * bit.
     */
    private fun darkStatusBar() = activity.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS != 0

    private fun assertOnlySelected(index: Int) {
        // Every tab is checked, so a selection left over on another tab also fails.
        tabs.forEachIndexed { i, tab ->
            val selected = i == index
            assertEquals(selected, activity.findViewById<View>(tab.ll).isSelected)
            val colour = activity.getColor(if (selected) 2131034160 else 2131034176)
            assertEquals(colour, activity.findViewById<TextView>(tab.tv).currentTextColor)
            val image = shadowOf(activity.findViewById<ImageView>(tab.iv).drawable).createdFromResId
            assertEquals(if (selected) tab.on else tab.off, image)
        }
    }

    private fun tap(index: Int) {
        // Clearing the bit first means a true darkStatusBar afterwards proves that this click set
        // it again.
        activity.window.insetsController!!.setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)
        activity.findViewById<View>(tabs[index].ll).performClick()
        // Fragment transactions and other posted work run only when the looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsHomeTab() {
        val home = shown().single()
        assertTrue(home is NewHomeZXFragment)
        assertOnlySelected(0)
        assertTrue(darkStatusBar())
    }

    @Test
    fun tabsSwitchAndReuseTheirFragments() {
        // Starts at 1 because the first tab is already selected at launch.
        for (i in 1..4) {
            tap(i)
            assertTrue(tabs[i].type.isInstance(shown().single()))
            assertOnlySelected(i)
            assertEquals(tabs[i].event, events().last())
            assertTrue(darkStatusBar())
        }
        val ring = activity.CFRingFragment
        tap(1)
        tap(0)
        assertSame(activity.CFHomeFragment, shown().single())
        // One fragment per tab, so revisiting a tab created no duplicate.
        assertEquals(5, inFrame().size)
        assertOnlySelected(0)
        // The launch logs nothing, so the first entry comes from the first tap.
        assertEquals(listOf("ring", "mnicall", "bmi", "diary", "ring", "home"), events())
        assertSame(ring, activity.CFRingFragment)

        tap(0)
        // Tapping the tab that is already selected logs nothing and leaves the bit cleared by tap.
        assertEquals(6, events().size)
        assertFalse(darkStatusBar())
        assertSame(activity.CFHomeFragment, shown().single())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        activity.onBackPressed()
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Moves the recorded press 2001 back so it counts as more than two seconds old; the next
        // press then starts over and shows a second toast.
        activity.firstTime -= 2001
        activity.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
