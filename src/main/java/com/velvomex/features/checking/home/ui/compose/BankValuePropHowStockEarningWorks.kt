/*
 * Lays out the stock-earning explainer as one vertical column with a headline, a description and
 * three numbered step items. The subscription tier affects only the three item subtitles;
 * headline, description, titles and icons stay the same for every tier. All text comes from
 * BadgeStrings constants, and sizes, colors and typography come from AppTheme.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.firstStepIcon
import com.velvomex.android.assets.icons.square.secondStepIcon
import com.velvomex.android.assets.icons.square.thirdStepIcon
import com.velvomex.android.assets.icons.squareIcons
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItemParams
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Renders the explanation of how stock earning works: a headline, a description
 * and three information items, each with an icon avatar.
 *
 * @param subscriptionTier The user's subscription tier. Selects the Basic or
 *   Premium subtitle copy of each information item.
 */
@Composable
fun HowStockEarningWorks(
    subscriptionTier: SubscriptionTier
) {
    // spacedBy puts the theme's large layout gap between each pair of the five children, so no
    // child needs its own padding to stay apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.layout.large)
    ) {
        // The Box fills the row width while the headline Text inside it has no width modifier.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = BadgeStrings.HEADLINE,
                style = AppTheme.typography.headline,
                color = AppTheme.colors.textPrimary
            )
        }
        Text(
            text = BadgeStrings.DESCRIPTION,
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary
        )
        // Each item pairs a step icon with the title and subtitles of the same step. Reordering
        // the steps means moving the icon, title and both subtitles together.
        InformationItem(
            InformationItemParams.AvatarVariant(
                avatar = {
                    Avatar(
                        AvatarParams.IconVariant(Assets.squareIcons.firstStepIcon),
                        AvatarShape.Circle
                    )
                },
                title = BadgeStrings.FIRST_ITEM_TITLE,
                subtitle = when (subscriptionTier) {
                    // This when is an expression with no else branch, so it compiles only while it
                    // covers every SubscriptionTier value. A new tier needs a branch here and in
                    // the other two items. For example, Basic selects FIRST_ITEM_SUBTITLE_BASIC.
                    SubscriptionTier.Basic -> BadgeStrings.FIRST_ITEM_SUBTITLE_BASIC
                    SubscriptionTier.Premium -> BadgeStrings.FIRST_ITEM_SUBTITLE_PREMIUM
                }
            )
        )
        // Same structure as the first item, with the second-step icon and strings.
        InformationItem(
            InformationItemParams.AvatarVariant(
                avatar = {
                    Avatar(
                        AvatarParams.IconVariant(Assets.squareIcons.secondStepIcon),
                        AvatarShape.Circle
                    )
                },
                title = BadgeStrings.SECOND_ITEM_TITLE,
                subtitle = when (subscriptionTier) {
                    SubscriptionTier.Basic -> BadgeStrings.SECOND_ITEM_SUBTITLE_BASIC
                    SubscriptionTier.Premium -> BadgeStrings.SECOND_ITEM_SUBTITLE_PREMIUM
                }
            )
        )
        // Last item, with the third-step icon and strings. It has no spacing after it because
        // spacedBy adds gaps only between children.
        InformationItem(
            InformationItemParams.AvatarVariant(
                avatar = {
                    Avatar(
                        AvatarParams.IconVariant(Assets.squareIcons.thirdStepIcon),
                        AvatarShape.Circle
                    )
                },
                title = BadgeStrings.THIRD_ITEM_TITLE,
                subtitle = when (subscriptionTier) {
                    SubscriptionTier.Basic -> BadgeStrings.THIRD_ITEM_SUBTITLE_BASIC
                    SubscriptionTier.Premium -> BadgeStrings.THIRD_ITEM_SUBTITLE_PREMIUM
                }
            )
        )
    }
}
