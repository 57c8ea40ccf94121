/*
 * Runs a screen with a five-tab bottom bar, where each tab shows its own fragment inside
 * frame_layout. Each fragment is created the first time its tab is tapped. After that it is only
 * hidden and shown, so one instance per tab lives for the whole activity. A tap hides every
 * fragment created so far, resets all tabs to their unselected look, logs a MobclickAgent event,
 * sets dark status-bar text through ImmersionBar, then shows the chosen fragment and marks its tab
 * selected, all in one transaction. The back key finishes the activity only on a second press
 * within 2000 ms.
 */
package com.rs.callshow.intimate.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.rs.callshow.intimate.R
import com.rs.callshow.intimate.ui.base.BaseZXActivity
import com.rs.callshow.intimate.ui.home.NewHomeZXFragment
import com.rs.callshow.intimate.ui.mortgage.MortgageZXFragment
import com.rs.callshow.intimate.ui.mulcall.MulCallZXFragment
import com.rs.callshow.intimate.ui.ring.NewRingZXFragment
import com.rs.callshow.intimate.ui.translate.CameraNewZXFragment
import com.umeng.analytics.MobclickAgent

class MainActivity : BaseZXActivity() {
    /**
     * Each fragment field stays null until its tab first opens, and null is how hideFragment and
     * the click handlers tell "never added" from "added and kept".
     */
    var CFHomeFragment: NewHomeZXFragment? = null
    var CFRingFragment: NewRingZXFragment? = null
    var mulCallFragment: MulCallZXFragment? = null
    var translateFragment: CameraNewZXFragment? = null
    var mortgageLYFragment: MortgageZXFragment? = null
    var isReload = false
    var loadTime: Long = 0
    var isbz = false
    /**
     * Time in milliseconds of the last back press that showed the toast. Because it starts at 0,
     * the first back press always lands outside the 2000 ms window.
     */
    var firstTime: Long = 0
    val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        // Stored here, but nothing in this class reads it again.
        loadTime = System.currentTimeMillis()
        // The home fragment has to exist before setDefaultFragment runs, because that method
        // dereferences it with !!.
        if (CFHomeFragment == null) {
            CFHomeFragment = NewHomeZXFragment()
        }
        setDefaultFragment()
        findViewById<View>(R.id.ll_one).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping the tab that is already selected returns early, so no empty transaction
                // is committed and the analytics event is not logged twice.
                if (findViewById<View>(R.id.ll_one).isSelected) {
                    return
                }
                // All hides and the single add or show go into this one transaction, so a single
                // commit swaps which fragment is visible.
                val ft = supportFragmentManager.beginTransaction()
                hideFragment(ft)
                // This clears every tab's selected state, colour and icon first. The lines below
                // then restyle only this tab, so exactly one tab ends up selected.
                updateDefault()
                MobclickAgent.onEvent(this@MainActivity, "home")
                ImmersionBar.with(this@MainActivity).apply {
                    statusBarDarkFont(true)
                    init()
                }
                // On the first visit the fragment is added to the container. Later visits show the
                // kept instance, so its state survives switching tabs.
                if (CFHomeFragment == null) {
                    CFHomeFragment = NewHomeZXFragment()
                    ft.add(R.id.frame_layout, CFHomeFragment!!)
                } else {
                    ft.show(CFHomeFragment!!)
                }
                // Runs after updateDefault so the selected colour and icon are not overwritten by
                // the reset.
                findViewById<TextView>(R.id.tv_one).setTextColor(resources.getColor(2131034160))
                findViewById<ImageView>(R.id.iv_one).setImageResource(2131492882)
                findViewById<View>(R.id.ll_one).isSelected = true
                // The commit is scheduled rather than run at once, but the tab styling above has
                // already changed.
                ft.commit()
            }
        })

        // Works like the first tab, but for the ring fragment, and logs the event "ring".
        findViewById<View>(R.id.ll_two).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<View>(R.id.ll_two).isSelected) {
                    return
                }
                val ft = supportFragmentManager.beginTransaction()
                hideFragment(ft)
                updateDefault()
                MobclickAgent.onEvent(this@MainActivity, "ring")
                ImmersionBar.with(this@MainActivity).apply {
                    statusBarDarkFont(true)
                    init()
                }
                if (CFRingFragment == null) {
                    CFRingFragment = NewRingZXFragment()
                    ft.add(R.id.frame_layout, CFRingFragment!!)
                } else {
                    ft.show(CFRingFragment!!)
                }
                findViewById<TextView>(R.id.tv_two).setTextColor(resources.getColor(2131034160))
                findViewById<ImageView>(R.id.iv_two).setImageResource(2131492920)
                findViewById<View>(R.id.ll_two).isSelected = true
                ft.commit()
            }
        })

        // Works like the first tab, but for mulCallFragment, and logs the event "mnicall".
        findViewById<View>(R.id.ll_three).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<View>(R.id.ll_three).isSelected) {
                    return
                }
                val ft = supportFragmentManager.beginTransaction()
                hideFragment(ft)
                updateDefault()
                MobclickAgent.onEvent(this@MainActivity, "mnicall")
                ImmersionBar.with(this@MainActivity).apply {
                    statusBarDarkFont(true)
                    init()
                }
                if (mulCallFragment == null) {
                    mulCallFragment = MulCallZXFragment()
                    ft.add(R.id.frame_layout, mulCallFragment!!)
                } else {
                    ft.show(mulCallFragment!!)
                }
                findViewById<TextView>(R.id.tv_three).setTextColor(resources.getColor(2131034160))
                findViewById<ImageView>(R.id.iv_three).setImageResource(2131492901)
                findViewById<View>(R.id.ll_three).isSelected = true
                ft.commit()
            }
        })

        // The fourth tab shows mortgageLYFragment and logs the event "bmi".
        findViewById<View>(R.id.ll_four).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<View>(R.id.ll_four).isSelected) {
                    return
                }
                val ft = supportFragmentManager.beginTransaction()
                hideFragment(ft)
                updateDefault()
                MobclickAgent.onEvent(this@MainActivity, "bmi")
                ImmersionBar.with(this@MainActivity).apply {
                    statusBarDarkFont(true)
                    init()
                }

                if (mortgageLYFragment == null) {
                    mortgageLYFragment = MortgageZXFragment()
                    ft.add(R.id.frame_layout, mortgageLYFragment!!)
                } else {
                    ft.show(mortgageLYFragment!!)
                }
                findViewById<TextView>(R.id.tv_four).setTextColor(resources.getColor(2131034160))
                findViewById<ImageView>(R.id.iv_four).setImageResource(2131492903)
                findViewById<View>(R.id.ll_four).isSelected = true
                ft.commit()
            }
        })

        // The fifth tab shows translateFragment, a CameraNewZXFragment, and logs the event
        // "diary".
        findViewById<View>(R.id.ll_five).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (findViewById<View>(R.id.ll_five).isSelected) {
                    return
                }
                val ft = supportFragmentManager.beginTransaction()
                hideFragment(ft)
                updateDefault()
                MobclickAgent.onEvent(this@MainActivity, "diary")
                ImmersionBar.with(this@MainActivity).apply {
                    statusBarDarkFont(true)
                    init()
                }
                if (translateFragment == null) {
                    translateFragment = CameraNewZXFragment()
                    ft.add(R.id.frame_layout, translateFragment!!)
                } else {
                    ft.show(translateFragment!!)
                }
                findViewById<TextView>(R.id.tv_five).setTextColor(resources.getColor(2131034160))
                findViewById<ImageView>(R.id.iv_five).setImageResource(2131492936)
                findViewById<View>(R.id.ll_five).isSelected = true
                ft.commit()
            }
        })
    }

    override fun initData() {
    }

    /**
     * Hides only the fragments that have been created. A field that is still null was never added,
     * so there is nothing to hide. The fragment about to be shown is hidden here too, and the
     * later show in the same transaction undoes that.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        if (CFHomeFragment != null) {
            transaction.hide(CFHomeFragment!!)
        }
        if (CFRingFragment != null) {
            transaction.hide(CFRingFragment!!)
        }
        if (mulCallFragment != null) {
            transaction.hide(mulCallFragment!!)
        }
        if (translateFragment != null) {
            transaction.hide(translateFragment!!)
        }
        if (mortgageLYFragment != null) {
            transaction.hide(mortgageLYFragment!!)
        }
    }

    /**
     * Adds the home fragment without checking whether it is already attached, so it should run
     * once, from initView. Marking tab one selected makes a later tap on it return early.
     */
    private fun setDefaultFragment() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // This transaction is separate from the tab handlers' transactions. It is the only place
        // the home fragment is added during startup.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frame_layout, CFHomeFragment!!)
        transaction.commit()
        findViewById<TextView>(R.id.tv_one).setTextColor(resources.getColor(2131034160))
        findViewById<ImageView>(R.id.iv_one).setImageResource(2131492882)
        findViewById<View>(R.id.ll_one).isSelected = true
    }

    // Resets every tab to its unselected look.
    private fun updateDefault() {
        // Clearing isSelected is what lets each tab's early-return check pass again on the next
        // tap.
        findViewById<View>(R.id.ll_one).isSelected = false
        findViewById<View>(R.id.ll_two).isSelected = false
        findViewById<View>(R.id.ll_three).isSelected = false
        findViewById<View>(R.id.ll_four).isSelected = false
        findViewById<View>(R.id.ll_five).isSelected = false
        findViewById<TextView>(R.id.tv_one).setTextColor(resources.getColor(2131034176))
        findViewById<TextView>(R.id.tv_two).setTextColor(resources.getColor(2131034176))
        findViewById<TextView>(R.id.tv_three).setTextColor(resources.getColor(2131034176))
        findViewById<TextView>(R.id.tv_four).setTextColor(resources.getColor(2131034176))
        findViewById<TextView>(R.id.tv_five).setTextColor(resources.getColor(2131034176))
        findViewById<ImageView>(R.id.iv_one).setImageResource(2131492881)
        findViewById<ImageView>(R.id.iv_two).setImageResource(2131492914)
        findViewById<ImageView>(R.id.iv_three).setImageResource(2131492904)
        findViewById<ImageView>(R.id.iv_four).setImageResource(2131492902)
        findViewById<ImageView>(R.id.iv_five).setImageResource(2131492935)
    }

    override fun setLayoutId(): Int {
        // The base class uses this value as this screen's layout.
        return 2131427487
    }

    override fun onBackPressed() {
        // The window rule works like this. A press at 10000 with firstTime 0 gives a difference of
        // 10000, which is over 2000, so the toast shows and firstTime becomes 10000. A press at
        // 11500 gives 1500, so the activity finishes. A press at 12500 instead gives 2500, which
        // shows the toast again and restarts the window. A difference of exactly 2000 finishes,
        // because the test is strictly greater.
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show()
            firstTime = secondTime
        } else {
            finish()
        }
    }

    /**
     * Only forwards to the superclass. The double-press exit logic lives in onBackPressed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    // Instance state is deliberately not saved.
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
