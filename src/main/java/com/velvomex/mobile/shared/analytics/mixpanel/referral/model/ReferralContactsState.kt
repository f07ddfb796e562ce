/*
 * Records whether contacts were loaded for referrals, as an analytics identity.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.referral.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class ReferralContactsState : MixpanelIdentity {
    LoadedContacts,
    NoContactsLoaded,
}
