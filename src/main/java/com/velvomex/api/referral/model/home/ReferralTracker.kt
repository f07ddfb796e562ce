/*
 * Groups total earnings as Money with a title and icon URL.
 */
package com.velvomex.api.referral.model.home

import com.velvomex.coremodels.model.Money
import java.net.URL

data class ReferralTracker(
    val totalAmountEarned: Money,
    val title: String,
    val iconUrl: URL,
)
