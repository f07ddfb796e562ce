/*
 * Supplies shared behavior for app screens: theming, optional transitions, session and
 * connectivity polling, PIN prompting, image loader setup, and menu and permission dispatch.
 * onCreate applies the theme before super.onCreate and may restart the app when the session has
 * expired. It then starts observing unauthorized events and builds the image loaders. While the
 * screen is resumed, a runnable on handler repeats every second to react to the auto-refresh
 * setting and to isSessionEnded, and onPause cancels it. Subclasses adjust behavior through the
 * open flags, and the lateinit dependencies must be assigned before onCreate reads them.
 */
package com.velvomex.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.datamanager.flagging.SharedFeatureFlags
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.velvomex.android.components.core.media.ImageLoaderUtil
import com.velvomex.base.resources.IdResources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.noconnection.router.NoConnectionRouter
import com.velvomex.router.injection.entrypoint.FlaggingEntryPoint
import com.velvomex.theme.injection.entrypoint.ThemeEntryPoint
import com.velvomex.ui.activity.permission.PermissionRequester
import com.velvomex.ui.activity.pin.PinScreen
import com.velvomex.ui.activity.session.AppRestartHelper
import com.velvomex.ui.activity.session.UnauthorizedHandler
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.extension.returnTrueAfter
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider

abstract class BaseActivity : AppCompatActivity() {

    open val isPinPromptEnabled: Boolean = true

    /**
     * When true, an expired session does not trigger the app restart in onCreate.
     */
    open val isHandlerAttached: Boolean = false

    open val isThemeOverridable = true

    /**
     * Checked on every polling tick together with the auto-refresh setting.
     */
    open val isSessionEnded = false

    lateinit var pinCheckStatus: @JvmSuppressWildcards Provider<SessionTimer>

    lateinit var userManager: @JvmSuppressWildcards Provider<UserManager>

    lateinit var nonInitializedHandler: AppRestartHelper

    lateinit var handler: Handler

    lateinit var deviceInfo: AppSettings

    lateinit var permissionRequester: PermissionRequester

    lateinit var biometricsPrompter: PinScreen

    lateinit var noConnectionRouter: NoConnectionRouter

    lateinit var imageLoaderUtilProvider: com.velvomex.picasso.ImageLoaderUtil.Companion.Builder

    lateinit var unauthorizedHandler: UnauthorizedHandler

    lateinit var sharedFeatureFlags: SharedFeatureFlags

    lateinit var imageLoaderUtilProviderNew: ImageLoaderUtil.Companion.Builder

    /**
     * Holds the runnable from the latest onResume so that onPause can remove it from handler;
     * without this, the loop would keep reposting itself after the screen leaves the foreground.
     */
    private var pendingRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeEntryPoint = EntryPointAccessors.fromActivity(this, ThemeEntryPoint::class.java)
        val themeManager = themeEntryPoint.getThemeManager()

        // setTheme has to come before super.onCreate so that the theme applies to the views
        // created afterwards.
        if (isThemeOverridable) {
            setTheme(themeManager.theme.styleResourceId)
        }

        super.onCreate(savedInstanceState)

        if (sharedFeatureFlags.isTransitionsEnabled()) {
            configureTransitions()
            enableFinishWhenBackStackEmpty()
        }

        // restartApp may finish this activity, and returning early then skips observer and image
        // loader setup for a screen that is closing.
        if (nonInitializedHandler.isSessionExpired() && !isHandlerAttached) {
            nonInitializedHandler.restartApp(this)
            if (isFinishing()) {
                return
            }
        }

        unauthorizedHandler.observe(this)
        initImageLoaders()
    }

    private fun initImageLoaders() {
        // Both builds share one try block, so if the first one throws, the second is not
        // attempted.
        try {
            imageLoaderUtilProvider.build()
            imageLoaderUtilProviderNew
                .build()
        } catch (_: Exception) {
            // Failures while initializing the image loaders are ignored.
        }
    }

    private fun configureTransitions() {
        val fadeThrough =
            MaterialSharedAxis(
                /* axis = */ MaterialSharedAxis.X,
                /* forward = */ false,
            )
        val translateUp =
            MaterialSharedAxis(
                /* axis = */ MaterialSharedAxis.X,
                /* forward = */ true,
            )

        // Passing true excludes the system bar backgrounds from the animation, while passing false
        // removes transitionTarget from the exclusion list instead of adding it.
        translateUp.excludeTarget(android.R.id.statusBarBackground, true)
        translateUp.excludeTarget(IdResources.transitionTarget, false)
        translateUp.excludeTarget(android.R.id.navigationBarBackground, true)
        fadeThrough.excludeTarget(android.R.id.statusBarBackground, true)
        fadeThrough.excludeTarget(IdResources.transitionTarget, false)
        fadeThrough.excludeTarget(android.R.id.navigationBarBackground, true)

        // Entering slides in the forward direction along the X axis, and exiting uses the backward
        // direction.
        window.enterTransition = translateUp
        window.exitTransition = fadeThrough
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            // Fragments get the first chance at the item; only an unhandled home press becomes a
            // back press, and anything else falls through to the default handling.
            dispatchOptionsItemToFragments(item) -> true
            item.itemId == android.R.id.home -> (::onBackPressed).returnTrueAfter()
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        super.onPause()
    }

    /**
     * Dispatches permission request results to [PermissionRequester] and falls back to the
     * default handling when it does not consume them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (!permissionRequester.onRequestPermissionsResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new runnable is created and posted on every resume; it runs its first check on the
        // next handler pass and then every 1000 ms. For example, with auto-refresh off and the
        // session not ended, each tick navigates to the no-connection screen. With auto-refresh on
        // and the session ended, it finishes the activity. The other two combinations only
        // reschedule.
        pendingRunnable =
            object : Runnable {
                override fun run() {
                    when {
                        !deviceInfo.isAutoRefreshEnabled && !isSessionEnded ->
                            noConnectionRouter.navigate()
                        deviceInfo.isAutoRefreshEnabled && isSessionEnded -> finish()
                    }
                    handler.postDelayed(this, 1000)
                }
            }.also(handler::post)

        showBiometricsPrompt()
    }

    private fun showBiometricsPrompt() {
        // The conditions short-circuit, so the Provider lookups for userManager and pinCheckStatus
        // run only when the earlier checks pass, and they are fetched again on each resume.
        if (isPinPromptEnabled && userManager.get().hasAppPin() && pinCheckStatus.get().isTimedOut()) {
            biometricsPrompter.hidePin(supportFragmentManager)
        } else {
            biometricsPrompter.showPin(supportFragmentManager)
        }
    }

    @Suppress("DEPRECATION")
    override fun overridePendingTransition(
        enterAnim: Int,
        exitAnim: Int,
    ) {
        // When the flagging entry point reports enabled, the requested animation is not applied.
        if (FlaggingEntryPoint.getFlagging(this).isEnabled()) return
        super.overridePendingTransition(enterAnim, exitAnim)
    }

    fun dispatchOptionsItemToFragments(item: MenuItem): Boolean {
        // Fragments below CREATED are skipped, and iteration stops at the first fragment that
        // consumes the item.
        supportFragmentManager.fragments
            .filter { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            .forEach { if (it.onOptionsItemSelected(item)) return true }

        return false
    }

    companion object
}
