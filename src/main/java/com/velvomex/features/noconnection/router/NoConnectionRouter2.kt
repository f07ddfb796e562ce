/*
 * Opens the no-connection screen on the activity the ActivityHolder provides, starting it with an
 * explicit intent.
 */
package com.velvomex.features.noconnection.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvomex.features.noconnection.ui.NoConnectionActivity
import com.velvomex.ui.core.extensions.ActivityHolder

internal class NoConnectionRouter2(
    private val currentActivityProvider: ActivityHolder
) : NoConnectionRouter {

    override fun navigate() {
        // The block's receiver is the held FragmentActivity, so this is that activity.
        currentActivityProvider.withActivity {
            startNoConnectionActivity(this)
        }
    }

    private fun startNoConnectionActivity(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, NoConnectionActivity::class.java))
    }
}
