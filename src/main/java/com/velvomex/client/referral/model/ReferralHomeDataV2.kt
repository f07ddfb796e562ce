/*
 * Immutable model of the second referral home payload; ReferralHomeDataV2JsonAdapter reads and
 * writes it, with one shared adapter serving its three Money fields.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralHomeDataV2(
    val amountEarned: Money,
    val payoutPerUser: Money,
    val rewardMaxAmount: Money,
    val disclosure: Disclosure,
    val tooltip: TooltipContent,
    val header: HeaderTooltip,
    val referralLinkUrl: URL?,
    val smsBody: String,
    val referralCode: String?,
    val sourceReferral: SourceReferral?,
)
