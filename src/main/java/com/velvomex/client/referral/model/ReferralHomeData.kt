/*
 * Referral home payload read by a generated Moshi adapter, which accepts JSON null only for
 * socialCopy, sourceReferral and referralLinkUrl.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralHomeData(
    val header: HeaderTooltip,
    val socialCopy: SocialCopy?,
    val totalAmountEarned: Money,
    val referralTracker: ReferralTracker,
    val solicitorAgreement: SolicitorAgreement,
    val disclosureUrl: URL,
    val disclosure: Disclosure,
    val smsBody: String,
    val ctaCopy: CtaCopy,
    val sourceReferral: SourceReferral?,
    val referralLinkUrl: URL?,
)
