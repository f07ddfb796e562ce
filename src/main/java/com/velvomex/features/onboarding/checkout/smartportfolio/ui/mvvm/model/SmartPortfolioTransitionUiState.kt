/*
 * Describes the transition screen's content and toolbar, plus a nullable completion event.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.app.R
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.UiText

/**
 * A null smartPortfolioTransitionComplete means completion has not been signalled.
 */
data class SmartPortfolioTransitionUiState(
    val data: SmartPortfolioTransitionData,

    // Toolbar properties
    val toolbarModel: AppBarModel,

    // Navigation
    val smartPortfolioTransitionComplete: ConsumableEvent<Unit>? = null
) {
    /**
     * amountText and subtitleText default to string resources, so callers only need to supply
     * title, disclosure and animation.
     */
    data class SmartPortfolioTransitionData(
        val title: UiText,
        val disclosure: UiText,
        val animation: Int,
        // the texts the transition screen shows in its amountText and subtitleText views
        val amountText: UiText = UiText.ResourceText(R.string.smart_portfolio_transition_amount_text),
        val subtitleText: UiText = UiText.ResourceText(R.string.smart_portfolio_transition_subtitle_text)
    )
}
