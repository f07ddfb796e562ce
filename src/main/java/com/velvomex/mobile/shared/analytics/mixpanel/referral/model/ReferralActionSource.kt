/*
 * Where a referral action started; unlike its sibling enums, this is not a MixpanelIdentity.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.referral.model

enum class ReferralActionSource {
    MainScreen,
    Registration,
    ReferralManagement,
}
