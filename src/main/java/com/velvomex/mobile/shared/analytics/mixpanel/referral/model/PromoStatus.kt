/*
 * Marks whether a promotion attempt succeeded or failed, as analytics identities.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.referral.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class PromoStatus : MixpanelIdentity {
    PromoSuccess,
    PromoFailure,
}
