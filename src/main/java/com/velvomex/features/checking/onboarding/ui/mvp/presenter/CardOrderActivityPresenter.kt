package com.velvomex.features.checking.onboarding.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.onboarding.ui.mvp.contract.CardOrderResult
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingIntroView
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingResultListener
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CheckingRoute

/** Shows the card order intro on start and routes the card order result to the next destination.
 * A [Unit] result only clears the card order state; a [CardOrderResult] is routed by [routeResult]. */
class CardOrderActivityPresenter : BasePresenter, OnboardingResultListener {

    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<OnboardingIntroView>(
        lifecycle
    )

    /**
     * Backed by viewProperty, which is registered with lifecycle. onStop resets that holder, so
     * attachView must run again before view is read.
     */
    internal var view by viewProperty

    override fun onStart() {
        view.showIntro()
    }

    /** Clears the card order state when the result carries no next step. */
    private fun clearFlow() = view.showCardOrderState(null)

    /** Routes a produced [CardOrderResult] to the follow-up route. Null means no follow-up route. */
    private fun routeResult(result: CardOrderResult) {
        // Used as an argument with no else branch, so this when must cover every CardOrderResult
        // case.
        view.showCardOrderState(
            when (result) {
                is CardOrderResult.DigitalWalletSetup ->
                    result.paymentInstrumentId?.let { CheckingRoute.DigitalWalletSetup(it) }

                // Skipped yields null, so it clears the state just as a Left result does.
                CardOrderResult.Skipped -> null
            }
        )
    }

    /**
     * Both branches call showCardOrderState, so every result updates the view once.
     */
    override fun onResult(result: Either<Unit, CardOrderResult>) {
        result.fold(
            ifLeft = { clearFlow() },
            ifRight = ::routeResult,
        )
    }

    fun attachView(view: OnboardingIntroView) {
        this.view = view
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
