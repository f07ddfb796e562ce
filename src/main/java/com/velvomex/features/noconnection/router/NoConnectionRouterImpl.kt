/*
 * Shows the no-connection screen by starting NoConnectionActivity from whatever activity the
 * provider currently has.
 */
package com.velvomex.features.noconnection.router

import android.content.Intent
import com.velvomex.features.noconnection.ui.NoConnectionActivity
import com.velvomex.uicore.extensions.CurrentActivityProvider

class NoConnectionRouterImpl(private val currentActivityProvider: CurrentActivityProvider) :
    NoConnectionRouter {

    override fun showNoConnection() {
        currentActivityProvider.withActivity {
            // Inside withActivity, this is the current activity, which serves as the Intent's
            // context.
            startActivity(Intent(this, NoConnectionActivity::class.java))
        }
    }
}
