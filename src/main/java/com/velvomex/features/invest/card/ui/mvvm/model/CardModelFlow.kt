package com.velvomex.features.invest.card.ui.mvvm.model

/**
 * The steps the onboarding card details flow ends with.
 */
sealed interface CardModelFlow : OnboardingCardDetailsFlowResult {

    /**
     * The single step: card details are done (bought or scheduled).
     */
    data object Complete : CardModelFlow
}
