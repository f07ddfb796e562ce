/*
 * Shows a blocking no-connection screen. Tapping the content view opens the system settings, and
 * the screen closes itself once deviceInfo reports that the network is back.
 */
package com.velvomex.features.noconnection.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.velvomex.features.noconnection.NoConnectionIds
import com.velvomex.features.noconnection.NoConnectionLayouts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoConnectionActivity : NoConnectionHiltActivity() {

    override val isHandlerAttached: Boolean get() = true
    override val isSessionEnded: Boolean get() = true
    override val isPinPromptEnabled: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NoConnectionLayouts.layoutResId)

        findViewById<View>(NoConnectionIds.contentViewId).setOnClickListener { view ->
            openConnectionSettings(view)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from the settings screen, so the screen
        // closes without user input once the network is up.
        if (deviceInfo.isNetworkAvailable()) {
            finish()
        }
    }

    /**
     * super is not called, so while offline the back press is swallowed and the screen stays.
     */
    override fun onBackPressed() {
        // Leaving is only allowed once the connection is back
        if (deviceInfo.isNetworkAvailable()) {
            finish()
        }
    }

    private fun openConnectionSettings(view: View) {
        // ACTION_SETTINGS opens the general settings page, not a specific network panel.
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
