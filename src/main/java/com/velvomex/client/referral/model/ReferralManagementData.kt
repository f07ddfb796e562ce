/*
 * Holds the referral management view, in which sourceReferral and socialCopy may be null and every
 * other property is required.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

/**
 * The JSON keys referralTracker and earnings fill inviteTile and referralTracker respectively.
 */
@JsonClass(generateAdapter = true)
data class ReferralManagementData(
    val sourceReferral: SourceReferral?,
    val referrals: List<ReferredUser>,
    val socialGroups: SocialGroups,
    val socialProfiles: SocialProfiles,
    val solicitorAgreement: SolicitorAgreement,
    val socialCopy: SocialCopy?,
    @Json(name = "referralTracker")
    val inviteTile: ReferralInviteTile,
    @Json(name = "earnings")
    val referralTracker: ReferralTracker,
    val totalAmountEarned: Money,
)
