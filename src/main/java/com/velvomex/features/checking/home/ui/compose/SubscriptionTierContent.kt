/*
 * Renders a subscription tier summary: a header title, a subtitle, then three avatar rows. Each
 * row's title is fixed, and its value depends on the given tier. Each value is chosen by a `when`
 * expression over Basic and Premium. Because such an expression must cover every case, adding a
 * tier will not compile until all three rows handle it. Text styles, colors and spacing all come
 * from SdsTheme.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.banjo.compose.SubscriptionTierStrings
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
public fun renderTier(subscriptionTier: SubscriptionTier) {
    // The theme's stack gap spaces these children, not the content gap that the legal strings use.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
    ) {
        // Wrapping the title in a full-width Box makes it take the column's full width, which the
        // subtitle below does not get.
        Box(modifier = Modifier.fillMaxWidth()) {
            renderText(
                text = SubscriptionTierStrings.headerTitle(),
                textStyle = SdsTheme.typography.heading,
                color = SdsTheme.colors.text,
            )
        }
        renderText(
            text = SubscriptionTierStrings.headerSubtitle(),
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.text,
        )
        // For example, passing Premium makes this row show firstRowPremiumValue under the shared
        // firstRowTitle.
        InformationItem(
            variant = InformationItem.Avatar(
                avatar = firstItemAvatar,
                topLeftText = SubscriptionTierStrings.firstRowTitle(),
                bottomLeftText = when (subscriptionTier) {
                    SubscriptionTier.Basic -> SubscriptionTierStrings.firstRowBasicValue()
                    SubscriptionTier.Premium -> SubscriptionTierStrings.firstRowPremiumValue()
                },
            ),
        )
        InformationItem(
            variant = InformationItem.Avatar(
                avatar = secondItemAvatar,
                topLeftText = SubscriptionTierStrings.secondRowTitle(),
                bottomLeftText = when (subscriptionTier) {
                    SubscriptionTier.Basic -> SubscriptionTierStrings.secondRowBasicValue()
                    SubscriptionTier.Premium -> SubscriptionTierStrings.secondRowPremiumValue()
                },
            ),
        )
        InformationItem(
            variant = InformationItem.Avatar(
                avatar = thirdItemAvatar,
                topLeftText = SubscriptionTierStrings.thirdRowTitle(),
                bottomLeftText = when (subscriptionTier) {
                    // Only the bottom value changes between Basic and Premium, and the avatar and
                    // title stay the same.
                    SubscriptionTier.Basic -> SubscriptionTierStrings.thirdRowBasicValue()
                    SubscriptionTier.Premium -> SubscriptionTierStrings.thirdRowPremiumValue()
                },
            ),
        )
    }
}
