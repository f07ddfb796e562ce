/*
 * Routes the outcome of an onboarding step to a single call on the attached session view. A result
 * enters through onResult, and only a Right value reaches navigateToNextStep, which picks one view
 * method per status. The view must be set through attachView or initialize before onStart or any
 * navigation runs. The delegate that holds the view is bound to a DelegateHolder, and onStop
 * resets that holder.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.factory.OnboardingLocationMapper
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.features.onboarding.shared.model.NextStepStatus
import com.velvomex.features.onboarding.signup.main.factory.SignupRouterModelFactory
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingResultCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSessionView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.extension.exhaustive

class OnboardingSignupPresenter(
    private val restrictedScreenModelFactory: SignupRouterModelFactory,
    private val restrictedModelFactory: OnboardingLocationMapper,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter, OnboardingResultCallback {

    /**
     * Shared with viewDelegate below, so the reset() in onStop acts on the same holder that backs
     * view.
     */
    private val lifecycle: DelegateHolder = DelegateHolder()

    private val viewDelegate: LateInitProperty<OnboardingSessionView> =
        LateInitProperty(lifecycle)

    /**
     * Every read and write goes through viewDelegate, so any use of view must come after
     * attachView.
     */
    internal var view: OnboardingSessionView by viewDelegate

    /**
     * A Left carrying a message is dropped with no view call, so an error result triggers no
     * navigation here.
     */
    override fun onResult(result: Either<String, NextStepStatus>) {
        when (result) {
            is Either.Right -> navigateToNextStep(nextStep = result.value)
            is Either.Left -> {}
        }
    }

    fun attachView(view: OnboardingSessionView) {
        this.view = view
    }

    /**
     * presenterArgs must itself implement OnboardingSessionView, or the cast throws
     * ClassCastException before any view is stored.
     */
    override fun initialize(presenterArgs: PresenterArgs) = attachView(presenterArgs as OnboardingSessionView)

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        // No-op
    }

    /**
     * Hides the toolbar first, by passing the model from makeHidden to onEvent, and then shows the
     * success state.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.showSuccess()
    }

    /**
     * Combines the router model from the signup factory with the current onboarding location, then
     * hands the mapped model to showPaymentPrompt.
     */
    fun showDocumentRequest() {
        val restrictedModel = restrictedModelFactory.toRouterModel(
            restrictedScreenModelFactory.createRouterModel(),
            onboardingLocationManager.onboardingLocation,
        )

        view.showPaymentPrompt(restrictedModel)
    }

    fun navigateToNextStep(nextStep: NextStepStatus) {
        // Each listed status leads to exactly one view call, and any status not listed falls to
        // else, which finishes the view.
        when (nextStep) {
            NextStepStatus.DocumentRequest -> showDocumentRequest()
            NextStepStatus.Login -> view.showDisclaimer()
            NextStepStatus.ContentMoat -> view.showPrivacy()
            NextStepStatus.StateZero -> view.showLegal()
            NextStepStatus.Home -> view.showSplash()
            is NextStepStatus.SmartPortfolio -> view.hideSuccess()
            is NextStepStatus.SelectMyInvestment -> view.showAccountLocked()
            NextStepStatus.Logout -> view.logout()
            else -> view.finish()
        }.exhaustive
    }
}
