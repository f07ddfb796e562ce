package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.banjo.compose.BillingFrequenciesBadgeText

/**
 * Held as a lambda value so callers can pass the neutral badge as slot content.
 */
val badgeContent: @Composable () -> Unit = {
    Badge(
        text = BillingFrequenciesBadgeText.label,
        badgeStyle = BadgeStyle.Neutral,
    )
}
