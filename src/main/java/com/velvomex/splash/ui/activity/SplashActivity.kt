/*
 * Shows the system splash screen and acts as the view for SplashPresenter, which makes every
 * startup decision. The lifecycle drives the presenter in a fixed order: attach in onCreate, read
 * the intent and start initialization in onStart, release in onStop, and dispose in onDestroy. The
 * presenter then calls back into the navigation methods here to start the next screen. The
 * SplashScreen handle is kept only from onCreate until onStop, so keep-on-screen conditions only
 * reach the splash while it is live.
 */
package com.velvomex.splash.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
import com.velvomex.oauth.OAuthCallback
import com.velvomex.oauth.OAuthManager
import com.velvomex.oauth.model.OAuthError
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import com.velvomex.router.Router
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.splash.ui.mvp.contract.SplashContract
import com.velvomex.splash.ui.mvp.presenter.SplashPresenter
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.ui.activity.session.UnauthorizedHandler
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertUtils
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity(), SplashContract.View, OAuthCallback {
    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var alertUtils: AlertUtils

    @Inject
    lateinit var homeRouteFactory: HomeRouteFactory

    @Inject
    lateinit var oauthManager: OAuthManager

    @Inject
    lateinit var unauthorizedHandler: UnauthorizedHandler

    private var splashScreen: SplashScreen? = null

    /**
     * Registered as a field initializer, so registration happens before the activity is created,
     * as the result API requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::validateResult,
    )

    // The launched activity's result is not used.
    private fun validateResult(result: ActivityResult) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // expects, and the handle is kept so the presenter can change the keep-on-screen condition
        // later.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The handler is registered before the presenter is attached, so it is in place before any
        // startup work begins.
        unauthorizedHandler.register(this)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // handleIntent must run before onAttach, because onAttach starts initialization, which
        // branches on the state parsed from this intent; every onStart parses the intent again and
        // restarts initialization.
        presenter.handleIntent(intent)
        presenter.onAttach()
    }

    override fun onStop() {
        // release runs while splashScreen is still set, so its dismiss condition still reaches the
        // splash before the handle is dropped.
        presenter.release()
        splashScreen = null
        super.onStop()
    }

    override fun getContext(): Context = this@SplashActivity

    override fun navigateToHome() {
        HomeActivity.start(this, homeRouteFactory.create())
        applyTransitionAnimation()
    }

    override fun openOnboardingFlow(flowType: OnboardingFlowType) {
        router.openOnboardingEntry(this, flowType = flowType)
        applyTransitionAnimation()
    }

    override fun handleOAuthIntent() {
        oauthManager.handleIntent(this, intent)
    }

    override fun onOAuthError(error: OAuthError) {
    }

    override fun navigateToUpgrade() {
        router.openPromo(this@SplashActivity)
        applyTransitionAnimation()
    }

    override fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        // Does nothing once onStop has cleared splashScreen.
        splashScreen?.setKeepOnScreenCondition(condition)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this@SplashActivity, model)
    }

    /**
     * The incoming screen appears with no animation while the splash fades out.
     */
    fun applyTransitionAnimation() {
        overridePendingTransition(
            com.velvomex.base.resources.R.anim.no_anim,
            com.velvomex.base.resources.R.anim.fade_out,
        )
    }

    /**
     * Used when the splash must not stay on the back stack.
     */
    override fun launchAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /**
     * Unlike launchAndFinish, this keeps the splash activity alive, and the result is discarded by
     * validateResult.
     */
    override fun launchIntent(intent: Intent) {
        activityLauncher.launch(intent)
    }

    override fun navigateToStart() {
        router.openAccountLink(this@SplashActivity)
    }

    override fun navigateToPinCreate() {
        PinCreateConfirmActivity.start(this@SplashActivity)
        applyTransitionAnimation()
    }
}
