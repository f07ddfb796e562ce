/*
 * Holds a Money total named totalAmountEarned, a title and an icon URL, all required and non-null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralTracker(
        val totalAmountEarned: Money,
        val title: String,
        val iconUrl: URL
)
