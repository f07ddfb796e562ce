/*
 * Joins the gateway flow with two child flow views and forwards lifecycle calls to them. onCreate
 * registers this object as the gateway flow's view before the children are created. onPause
 * reaches only the children, and finishFlow hands over to the update-income view.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingFlowView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingGatewayFlow
import com.velvomex.router.model.OnboardingFlowType

/**
 * Coordinates the View for Onboarding flow.
 *
 */
class OnboardingFlowCoordinator(
    private val gatewayFlow: OnboardingGatewayFlow,
    private val onboardingShortenedFlowView: OnboardingShortenedFlowView,
    private val updateInfoFlowView: UpdateIncomeFlowView
) : OnboardingFlowView {

    override fun onCreate() {
        gatewayFlow.attachView(this)

        onboardingShortenedFlowView.onCreate()

        updateInfoFlowView.onCreate()
    }

    fun openGatewayFlow(onboardingFlowType: OnboardingFlowType) {
        gatewayFlow.navigate(onboardingFlowType)
    }

    /**
     * Part of the OnboardingFlowView contract this object is attached with; it passes the chosen
     * flow type on to the shortened onboarding view.
     */
    override fun navigateToFlow(onboardingFlowType: OnboardingFlowType) {
        onboardingShortenedFlowView.startOnboardingFlow(onboardingFlowType)
    }

    override fun onPause() {
        onboardingShortenedFlowView.onPause()
        updateInfoFlowView.onPause()
    }

    override fun finishFlow() {
        updateInfoFlowView.finishUpdateInfo()
    }
}
