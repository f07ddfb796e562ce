/*
 * Holds ready-made composable lambdas for the subscription-management banners: three square
 * avatars and a preview that stacks the banners with sample values. Each avatar draws an icon from
 * AssetRefs through IconLookup at medium size on a coloured square background. The check icon is
 * paired with the Success background, and the warning icon with the Error background. The lambdas
 * are public vars on nested objects, so any caller can replace one, and every later read then
 * returns the replacement.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.warning
import com.velvomex.android.assets.icons.square.SquareCheckIcons
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconVariant
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.BannerState
import com.velvomex.tokenexpress.compose.AppTheme
import java.time.LocalDateTime

public object ComposableSingletons {
    public object SubscriptionManagementBannerKt {
        /**
         * AvatarParams.Icon receives its icon, size and background positionally, in that order,
         * and the shape is passed to Avatar after it.
         */
        public var successAvatar: @Composable () -> Unit = {
            Avatar(
                AvatarParams.Icon(
                    SquareCheckIcons.check(IconLookup.icon(AssetRefs)),
                    IconVariant.Size.Medium,
                    BackgroundVariant.Success,
                ),
                AvatarShape.Square,
            )
        }

        /**
         * Builds the same check-on-Success avatar as successAvatar, but as its own var, so
         * reassigning one leaves the other unchanged.
         */
        public var confirmationAvatar: @Composable () -> Unit = {
            Avatar(
                AvatarParams.Icon(
                    SquareCheckIcons.check(IconLookup.icon(AssetRefs)),
                    IconVariant.Size.Medium,
                    BackgroundVariant.Success,
                ),
                AvatarShape.Square,
            )
        }

        /**
         * The warning icon is read as an extension property on the lookup result, not through a
         * catalog call like the check icon.
         */
        public var errorAvatar: @Composable () -> Unit = {
            Avatar(
                AvatarParams.Icon(
                    IconLookup.icon(AssetRefs).warning,
                    IconVariant.Size.Medium,
                    BackgroundVariant.Error,
                ),
                AvatarShape.Square,
            )
        }

        // Shows every subscription banner one below the other with sample data.
        public var bannersPreview: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(AppTheme.dimensions.spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.extraLarge),
            ) {
                // PromoBanner takes its sample value as a String and TrialBanner takes it as an
                // Int. The empty lambdas make taps do nothing in the preview.
                YearlySavingsBanner(BannerState.PromoBanner("10"), {})
                YearlyDiscountPromoBanner(BannerState.TrialBanner(10), {})
                // These two banners take no callback, only a frequency unit and/or a fixed
                // LocalDateTime, so the preview renders the same text on every run.
                SwitchedBillingFrequencyBanner(
                    FrequencyUnit.Year,
                    LocalDateTime.of(2025, 4, 3, 10, 10),
                )
                SubscriptionCanceledBanner(
                    LocalDateTime.of(2025, 4, 3, 10, 10),
                )
                // The last banner receives only a no-op callback and no data.
                NoPaymentMethodBanner({})
            }
        }
    }
}
