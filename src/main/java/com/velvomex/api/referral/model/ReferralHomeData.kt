/*
 * Holds the referral home screen payload: earnings total, tracker, solicitor agreement, disclosure
 * link and text, SMS body and call-to-action copy.
 */
package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.home.CtaCopy
import com.velvomex.api.referral.model.home.Disclosure
import com.velvomex.api.referral.model.home.HeaderTooltip
import com.velvomex.api.referral.model.home.ReferralTracker
import com.velvomex.api.referral.model.home.SocialCopy
import com.velvomex.coremodels.model.Money
import java.net.URL

/**
 * Only socialCopy, sourceReferral and referralLinkUrl are nullable; every other field needs a
 * value to build an instance.
 */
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
    val referralLinkUrl: URL?
)
