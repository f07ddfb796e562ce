/*
 * Holds Compose preview content for the settings feature: each value is a composable lambda that
 * renders a fixed sample of a settings UI piece. The avatar samples differ only by icon and
 * background variant, in size Medium with a square shape. The banner sample stacks each
 * subscription banner with constant inputs and no-op callbacks, so it renders the same way every
 * time and taps do nothing.
 */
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
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBanner
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDateTime

/**
 * Values are held on a singleton object, so each lambda is created once and reused wherever it is
 * referenced.
 */
object SettingsComposables {
    val avatarSuccessPreview = @Composable {
        Avatar(
            variant = AvatarContent.IconContent(
                icon = Assets.icons.checkCircle,
                size = AvatarSize.Medium,
                variant = BackgroundVariant.Success,
            ),
            shape = AvatarShape.Square,
        )
    }

    /**
     * Renders exactly the same icon, size, variant and shape as avatarSuccessPreview.
     */
    val avatarSuccessAltPreview = @Composable {
        Avatar(
            variant = AvatarContent.IconContent(
                icon = Assets.icons.checkCircle,
                size = AvatarSize.Medium,
                variant = BackgroundVariant.Success,
            ),
            shape = AvatarShape.Square,
        )
    }

    /**
     * The error sample swaps in the warning icon with the Error background and keeps the same size
     * and shape as the success samples.
     */
    val avatarErrorPreview = @Composable {
        Avatar(
            variant = AvatarContent.IconContent(
                icon = Assets.icons.warning,
                size = AvatarSize.Medium,
                variant = BackgroundVariant.Error,
            ),
            shape = AvatarShape.Square,
        )
    }

    /**
     * contentSpacing is used both as the padding around the stack and as the gap between banners,
     * so the inner and outer gaps match.
     */
    val linkItemsPreview = @Composable {
        Column(
            modifier = Modifier.padding(SdsTheme.spatial.spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentSpacing),
        ) {
            // Percent and Plan both use 10 here.
            PercentBanner(
                banner = SubscriptionBanner.Percent(value = 10),
                onClick = {},
            )

            PlanBanner(
                banner = SubscriptionBanner.Plan(value = 10),
                onClick = {},
            )

            // The billing and cancellation banners get the same fixed LocalDateTime, so their date
            // output is identical and stable across runs; the billing banner also gets
            // FrequencyUnit.Year.
            NextBillingBanner(
                nextBillingDate = LocalDateTime.of(2025, 4, 3, 10, 10),
                nextBillingUnit = FrequencyUnit.Year,
            )

            CancellationBanner(
                cancellationDate = LocalDateTime.of(2025, 4, 3, 10, 10),
            )

            // Takes only a click callback, here a no-op lambda.
            ManageSubscriptionBanner(
                onClick = {},
            )
        }
    }
}
