/*
 * Two MixpanelIdentity outcome values, Success and Failure, for invest analytics events.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

@Suppress("EnumEntryName")
enum class Result : MixpanelIdentity {
    Success,
    Failure,
}
