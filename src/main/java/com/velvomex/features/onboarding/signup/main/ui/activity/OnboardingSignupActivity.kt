/*
 * Hosts the signup onboarding flow and turns each callback from its presenter into a navigation
 * step. On creation it inflates a layout with a toolbar and starts the flow coordinator. It then
 * reads an optional flow type from the intent, attaches itself to the presenter and starts it. The
 * presenter then calls the view methods, and each one hands off to the app router, the onboarding
 * navigator, the flow coordinator or the session redirector. The only shared state is flowType,
 * which is written in onCreate and read by showSuccess.
 */
package com.velvomex.features.onboarding.signup.main.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSessionView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingFlowCoordinator
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingSignupPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.onboarding.OnboardingNavigator
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import javax.inject.Inject

class OnboardingSignupActivity : OnboardingSignupActivityBase(), OnboardingSessionView {

    //region Injected Properties
    @Inject lateinit var presenter: OnboardingSignupPresenter
    @Inject lateinit var onboardingRouter: OnboardingNavigator
    @Inject lateinit var onboardingGatewayFlowView: OnboardingFlowCoordinator
    @Inject lateinit var router: AppRouter
    @Inject lateinit var toolbarBinder: ToolbarLifecycleObserver
    @Inject lateinit var logoutHandler: SessionRedirector
    //endregion

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)
    /**
     * Stays SHORTENED when the intent has no "content_flow_type" extra.
     */
    private var flowType: OnboardingFlowType = OnboardingFlowType.SHORTENED

    companion object {}

    override fun showPaymentPrompt(model: RestrictedModel) {
        // The flag passed is the negation of isDismissible, so a dismissible model passes false
        // and a non-dismissible one passes true.
        router.openRestrictedScreen(this, !model.restrictedScreenModel.isDismissible, model)
    }

    override fun showAccountLocked() {
        onboardingRouter.launchCheckout(this)
    }

    override fun showSuccess() {
        onboardingGatewayFlowView.openGatewayFlow(flowType)
    }

    override fun hideSuccess() {
        onboardingRouter.launchSmartPortfolio(this)
    }

    override fun showSplash() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity before the home route opens.
        finishAffinity()
        router.openHomeRoute(this)
    }

    override fun logout() {
        logoutHandler.relaunch(this)
    }

    override fun showDisclaimer() {
        router.openSignIn(this, false, null, null, true, false)
    }

    override fun showPrivacy() {
        finishAffinity()
        router.openOriginPage(this, origin = "OriginRegistration")
    }

    override fun showLegal() {
        finishAffinity()
        router.openTransfers(this)
    }

    override fun onEvent(props: AppBarModel) {
        toolbarBinder.bindToolbar(props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        enableFinishWhenBackStackEmpty()
        onboardingGatewayFlowView.onCreate()
        // A missing extra keeps the default, but an extra of any other Serializable type makes the
        // cast throw ClassCastException.
        intent.getSerializableExtra("content_flow_type")?.let {
            flowType = it as OnboardingFlowType
        }
        // The flow type is set before the presenter is attached and started, so a showSuccess
        // reached from onStart uses the intent's value.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter and coordinator are released before super.onDestroy, while the activity is
        // still alive.
        presenter.onDestroy()
        presenter.onStop()
        onboardingGatewayFlowView.onPause()
        super.onDestroy()
    }

}
