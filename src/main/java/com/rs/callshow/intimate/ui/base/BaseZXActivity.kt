package com.rs.callshow.intimate.ui.base

import android.os.Bundle
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u8836u9c45u9f15.FragmentActivity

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
