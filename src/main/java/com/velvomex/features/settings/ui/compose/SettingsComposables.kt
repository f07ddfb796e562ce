package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.checkCircle
import com.velvomex.android.assets.icons.square.warning
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionModels
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDateTime

/**
 * Composable lambdas are held as vals so these pieces can render on their own. Every callback in
 * them is a no-op.
 */
object SettingsComposables {
    val avatarSuccessPreview = @Composable {
        Avatar(
            content = AvatarContent.IconContent(
                icon = Assets.icons.checkCircle,
                avatarSize = AvatarSize.Medium,
                backgroundVariant = BackgroundVariant.Success,
            ),
            avatarShape = AvatarShape.Square,
        )
    }

    /**
     * Identical to avatarSuccessPreview, with the same icon, size, Success background and square
     * shape.
     */
    val avatarSuccessAltPreview = @Composable {
        Avatar(
            content = AvatarContent.IconContent(
                icon = Assets.icons.checkCircle,
                avatarSize = AvatarSize.Medium,
                backgroundVariant = BackgroundVariant.Success,
            ),
            avatarShape = AvatarShape.Square,
        )
    }

    val avatarErrorPreview = @Composable {
        Avatar(
            content = AvatarContent.IconContent(
                icon = Assets.icons.warning,
                avatarSize = AvatarSize.Medium,
                backgroundVariant = BackgroundVariant.Error,
            ),
            avatarShape = AvatarShape.Square,
        )
    }

    val linkItemsPreview = @Composable {
        // One contentSpacing value pads the column and separates the banners, so the edges and the
        // gaps stay equal.
        Column(
            modifier = Modifier.padding(SdsTheme.spatial.spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentSpacing),
        ) {
            // Percent takes its value as a String, while Plan takes price as an Int. Both use 10
            // here.
            PercentBanner(
                percent = SubscriptionModels.Percent(value = "10"),
                onEditClick = {},
            )

            PlanBanner(
                subscriptionPlan = SubscriptionModels.Plan(price = 10),
                onAddClick = {},
            )

            // Fixed dates keep the rendered banners the same on every run instead of following the
            // current clock.
            NextBillingBanner(
                nextBilling = LocalDateTime.of(2025, 4, 3, 10, 10),
                frequencyUnit = FrequencyUnit.Year,
            )

            CancellationBanner(
                endDateTime = LocalDateTime.of(2025, 4, 3, 10, 10),
            )

            ManageSubscriptionBanner(
                onClick = {},
            )
        }
    }
}
