// Stand-in for the analytics service: it records each event name in the log.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        // The context is ignored and nothing is sent, unlike the real agent, which reports the
        // event to Umeng.
        Log.i("MobclickAgent", eventId)
    }
}
