/*
 * Acts as the landing-signup screen and as the view for LandingSignupActivityPresenter. The
 * presenter calls the contract methods, and the activity turns each call into navigation, a
 * progress change or an alert. onCreate binds the activity to the presenter and starts it, and
 * onDestroy tears it down. Authentication runs through an activity-result launcher, and each
 * result is handed back to the presenter.
 */
package com.velvomex.landingsignup.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import com.velvomex.api.alnozo.model.nudata.NudataSession
import com.velvomex.applegacy.R
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.flows.oauth.ui.OauthActivityContract
import com.velvomex.landingsignup.ui.mvp.contract.LandingSignupContract
import com.velvomex.landingsignup.ui.mvp.presenter.LandingSignupActivityPresenter
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import com.velvomex.router.AppRouter
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

class LandingSignupActivity : LandingSignupActivityBase(), LandingSignupContract {

    @Inject
    internal lateinit var presenter: LandingSignupActivityPresenter

    @Inject
    lateinit var alertUtils: AlertDisplayer

    @Inject
    lateinit var loaderView: InlineProgressController

    @Inject
    lateinit var crashLogger: CrashReporter

    @Inject
    lateinit var onboardingFlowTypeFactory: OnboardingFlowTypeFactory

    @Inject
    lateinit var toolbarBinder: ToolbarLifecycleObserver

    @Inject
    lateinit var router: AppRouter

    /**
     * The launcher is registered as a field initializer so that registration happens before the
     * activity is started, as the Activity Result API requires. The presenter is touched only when
     * a result arrives.
     */
    private val oauthLauncher = registerForActivityResult(OauthActivityContract()) { result ->
        presenter.onOauthResult(result)
    }

    override fun onDestroy() {
        // The presenter gets onDestroy and then onStop, both before the platform's own teardown in
        // super.onDestroy.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    override fun showLandingScreen() {
        // Finishes this activity and every activity below it in the same task that shares its
        // affinity.
        finishAffinity()
    }

    override fun hideDialog() {
        // Shows the inline progress view; refresh is the call that hides it.
        loaderView.show()
    }

    override fun showLoading() {
        PinCreateConfirmActivity.start(this)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(this, model)
    }

    override fun showError(query: String) {
        router.openPlayStoreSearch(context = this, query = query)
        // The activity finishes right after the store search opens, so the user does not return to
        // this screen.
        finish()
    }

    override fun showSignupForm() {
        router.openTransfers(this)
    }

    override fun navigateToAuthentication(
        type: AuthenticationType,
        nudataSession: NudataSession?,
    ) {
        oauthLauncher.launch(
            OauthActivityContract.OauthActivityInput(
                type,
                nudataSession,
            )
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideLoading() {
        // The onboarding flow type is computed by the factory each time this method is called.
        router.openOnboarding(
            context = this,
            flowType = onboardingFlowTypeFactory.determineFlowType(),
        )
    }

    // A failing touch dispatch is reported and treated as consumed instead of crashing.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only IllegalArgumentException is caught; any other exception still propagates. Returning
        // true marks the event as handled.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            crashLogger.recordExceptionWithMessages(ex, ev?.toString())
        }
        return true
    }

    override fun onEvent(props: AppBarModel) {
        toolbarBinder.bindToolbar(props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, no layout is set and the
        // presenter is never bound or started.
        if (isFinishing) return
        setContentView(R.layout.landing_signup)
        // The view is attached before onStart so that the presenter can call back into it as soon
        // as it starts.
        presenter.setViewState(this)
        presenter.onStart()
    }
}
