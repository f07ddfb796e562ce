package com.velvomex.ui.core.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds a reference to the currently attached activity.
 */
class ActivityHolder {

    private var activity: Activity? = null

    /**
     * Shorthand for getting the currently attached activity, only when it's available.
     * Throws if no activity is attached.
     * @param block a callback whose return value will be returned to [withActivity]'s caller.
     */
    fun <T> withActivity(block: FragmentActivity.() -> T): T {
        dagger.hilt.android.internal.ThreadUtil.ensureMainThread()
        val activity = checkNotNull(this.activity) { "Don't call this after the activity is finished!" }
        // The cast throws if the attached activity isn't a FragmentActivity.
        return block(activity as FragmentActivity)
    }

    companion object {

        fun onActivityCreated(activity: Activity) {
            withProvider(activity) {
                this.activity = activity
            }
        }

        fun onActivityDestroyed(activity: Activity) {
            withProvider(activity) {
                // Compares identity so a detach arriving after a newer activity attached doesn't
                // clear the newer one.
                if (this.activity === activity) {
                    this.activity = null
                }
            }
        }

        // Runs block on the activity's own holder; activities outside the DI graph have none.
        private fun withProvider(activity: Activity, block: ActivityHolder.() -> Unit) {
            if (activity !is GeneratedComponentManager<*>) return
            EntryPointAccessors.fromActivity(activity, ActivityHolderProvider::class.java).getActivityHolder().block()
        }
    }
}
