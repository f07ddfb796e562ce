package com.velvomex.uicore.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.ThreadUtil

/**
 * Keeps a reference to the activity that is currently alive so it can be handed out on the main thread.
 */
class CurrentActivityProvider {
    private var activity: Activity? = null

    fun <T> withActivity(block: FragmentActivity.() -> T): T {
        ThreadUtil.ensureMainThread()
        // Throws IllegalStateException before any activity is created or after it is destroyed.
        val current = activity ?: error("Don't call this after the activity is finished!")
        // Throws ClassCastException if the stored activity is not a FragmentActivity.
        return block(current as FragmentActivity)
    }

    companion object {
        /**
         * The most recently created activity replaces any earlier reference.
         */
        fun onActivityCreated(activity: Activity) {
            activity.withProvider {
                this.activity = activity
            }
        }

        fun onActivityDestroyed(activity: Activity) {
            activity.withProvider {
                // only clear the reference if it still points at the destroyed activity
                if (this.activity === activity) {
                    this.activity = null
                }
            }
        }
    }
}
