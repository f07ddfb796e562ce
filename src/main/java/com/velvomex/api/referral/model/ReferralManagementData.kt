/*
 * Holds the referral management payload: referred users, social groups and profiles, agreement,
 * invite tile, earnings and total.
 */
package com.velvomex.api.referral.model

import com.squareup.moshi.Json
import com.velvomex.api.referral.model.home.ReferralTracker
import com.velvomex.api.referral.model.home.SocialCopy
import com.velvomex.api.referral.model.managment.ReferralInviteTile
import com.velvomex.coremodels.model.Money

data class ReferralManagementData(
    val sourceReferral: SourceReferral?,
    val referrals: List<ReferredUser>,
    val socialGroups: SocialGroups,
    val socialProfiles: SocialProfiles,
    val solicitorAgreement: SolicitorAgreement,
    val socialCopy: SocialCopy?,
    @Json(name = "referralTracker") val inviteTile: ReferralInviteTile,
    @Json(name = "earnings") val referralTracker: ReferralTracker,
    val totalAmountEarned: Money,
)
