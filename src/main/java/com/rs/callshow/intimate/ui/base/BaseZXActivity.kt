/*
 * Subclasses supply the layout id and two hooks; onCreate sets the layout before calling initView
 * and then initData, so both hooks can already find views.
 */
package com.rs.callshow.intimate.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Sets the content view from [setLayoutId], then calls [initView] and [initData]. */
abstract class BaseZXActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
