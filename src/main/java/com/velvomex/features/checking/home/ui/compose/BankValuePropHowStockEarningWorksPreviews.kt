/*
 * Holds a composable lambda that renders HowStockEarningWorks with the Basic tier, so it shows
 * only the Basic subtitles.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

/**
 * Preview for [HowStockEarningWorks].
 */
object BankValuePropHowStockEarningWorksPreviews {
    val howStockEarningWorksPreview: @Composable () -> Unit = {
        HowStockEarningWorks(subscriptionTier = SubscriptionTier.Basic)
    }
}
