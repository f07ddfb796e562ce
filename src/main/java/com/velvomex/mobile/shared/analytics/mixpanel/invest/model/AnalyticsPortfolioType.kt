/*
 * Enumerates the portfolio types that analytics events can report, each usable as a Mixpanel key.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

enum class AnalyticsPortfolioType : MixpanelKey {
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    RETIREMENT,
    CUSTODIAN;
}
