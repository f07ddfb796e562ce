/*
 * Ends the gateway onboarding stage, either by reporting a result to the completion callback or by
 * telling the attached view where to go. The view is held through a LateInitProperty hosted by
 * stateHolder, so attachView must run before navigate.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.onboarding.shared.model.NextStepStatus
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingErrorCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingFlowView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingResultCallback
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.OnboardingFlowType

/**
 * MVP for the gateway stage of onboarding
 */
class OnboardingGatewayFlow(
    private val completeListener: OnboardingResultCallback,
) : OnboardingErrorCallback, BasePresenter {

    private val stateHolder = DelegateHolder()

    /**
     * The view property
     * (lateinit plus null safety)
     */
    private val viewProperty = LateInitProperty<OnboardingFlowView>(
        host = stateHolder,
    )

    /**
     * The view to manage
     */
    internal var view: OnboardingFlowView by viewProperty

    /**
     * Any Left message is dropped, and the callback gets Left with an empty string instead. A
     * Right status is forwarded unchanged.
     */
    override fun onError(result: Either<String, NextStepStatus>) {
        result.fold(
            ifLeft = { completeWithEmpty() },
            ifRight = { completeWithStatus(nextStep = it) },
        )
    }

    /**
     * Should be called to provide this class a reference to the view to manage.
     */
    fun attachView(view: OnboardingFlowView) {
        this.view = view
    }

    internal fun completeWithEmpty() {
        completeListener.onResult(Either.Left(""))
    }

    internal fun completeWithStatus(nextStep: NextStepStatus) {
        completeListener.onResult(Either.Right(nextStep))
    }

    internal fun navigate(onboardingFlowType: OnboardingFlowType) {
        // UPDATE_INCOME closes the flow instead of opening another one. Every other type is passed
        // to the view for navigation.
        if (onboardingFlowType == OnboardingFlowType.UPDATE_INCOME) {
            view.finishFlow()
        } else {
            view.navigateToFlow(onboardingFlowType)
        }
    }
}
