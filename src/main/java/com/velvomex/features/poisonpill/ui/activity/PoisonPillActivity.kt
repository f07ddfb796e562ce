/*
 * Shows a screen whose one clickable view opens the app's Play Store listing through the router.
 * Each onStart registers the update manager's install-state listener, requests an immediate in-app
 * update and logs a screen-shown event. Each onStop unregisters the listener, so registration
 * stays paired with the time the screen is visible.
 */
package com.velvomex.features.poisonpill.ui.activity

import android.os.Bundle
import android.view.View
import com.velvomex.features.inappupdate.manager.InAppUpdateManager
import com.velvomex.features.poisonpill.PoisonPillLayouts
import com.velvomex.features.poisonpill.PoisonPillViewIds
import com.velvomex.features.poisonpill.analytics.PoisonPillEventLogger
import com.velvomex.router.AppRouter
import javax.inject.Inject

class PoisonPillActivity : PoisonPillBaseActivity() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var poisonPillEventLogger: PoisonPillEventLogger

    private fun onPillButtonClick(view: View) {
        router.openPlayStoreListing(this@PoisonPillActivity)
    }

    fun checkForInAppUpdate() {
        inAppUpdateManager.registerInstallStateListener()
        inAppUpdateManager.checkForImmediateUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(PoisonPillLayouts.layout)

        findViewById<View>(PoisonPillViewIds.viewId).setOnClickListener(::onPillButtonClick)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on create, so coming back to this screen checks for an
        // update again.
        checkForInAppUpdate()
        poisonPillEventLogger.logScreenShown()
    }

    override fun onStop() {
        inAppUpdateManager.unregisterInstallStateListener()
        super.onStop()
    }
}
