/*
 * Nine screen identifiers, each a MixpanelIdentity, for analytics events in the robo creation
 * flow; entries stay in PascalCase, which the suppression allows.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

@Suppress("EnumEntryName")
enum class CreateRoboScreen : MixpanelIdentity {
    ValueProp,
    PortfolioBreakdown,
    AssetAllocationBreakdown,
    CreateAccountEsig,
    AccountCreated,
    TierSelection,
    SmartSetSchedule,
    ConfirmPurchase,
    SmartSetScheduleSuccess,
}
