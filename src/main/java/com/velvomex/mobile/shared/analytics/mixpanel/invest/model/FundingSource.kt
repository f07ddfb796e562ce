/*
 * Three MixpanelIdentity values naming where invest money comes from, including an Unknown entry.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

@Suppress("EnumEntryName")
enum class FundingSource : MixpanelIdentity {
    ExternalBankAccount,
    StashBankingAccount,
    Unknown,
}
