package com.velvomex.features.invest.tips.analytics.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

/**
 * Screen name identifiers for the tips feature.
 */
enum class TipsScreen : MixpanelIdentity {
    /**
     * Each value is passed as the screen name on tips events built by TipsEventFactory.
     */
    PickMyInvestments,
    BuildPortfolio,
    WhenToInvest,
    Unknown
}
