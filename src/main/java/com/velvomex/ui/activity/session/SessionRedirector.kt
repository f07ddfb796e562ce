package com.velvomex.ui.activity.session

import androidx.fragment.app.FragmentActivity
import com.velvomex.router.IntentRouter

/**
 * Starts the login intent and finishes the given activity.
 */
class SessionRedirector(
    private val intentFactory: IntentRouter,
) {
    fun relaunch(activity: FragmentActivity) {
        val loginIntent = intentFactory.openLogin(launchFromUnauthorized = true)
        activity.startActivity(loginIntent)

        // Finishing after starting login removes this activity, so Back from login cannot return
        // here.
        activity.finish()
    }
}
