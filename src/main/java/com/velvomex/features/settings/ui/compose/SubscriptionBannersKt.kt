package com.velvomex.features.settings.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.sds.compose.components.notification.banner.NotificationBanner
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBannerModel
import java.time.LocalDateTime

/**
 * This is the only date-free banner that takes a click handler.
 */
@Composable
fun ManageSubscriptionBanner(onBannerClick: () -> Unit) {
    NotificationBanner(
        bannerContent = BannerContent.DefaultContent(
            title = BanjoTypographyTokens.manageSubscriptionTitle,
            avatarContent = SettingsComposables.getAvatarErrorPreview(),
        ),
        onClick = onBannerClick,
    )
}

@Composable
fun CancellationBanner(cancellationDate: LocalDateTime) {
    // Only the date is shown; the time of day is dropped.
    val dateTitle = ComposeFactory.transactionDateLabel(cancellationDate.toLocalDate())
    NotificationBanner(
        bannerContent = BannerContent.DefaultContent(
            title = dateTitle,
            avatarContent = SettingsComposables.getAvatarSuccessAltPreview(),
        ),
        onClick = null,
    )
}

@Composable
fun NextBillingBanner(
    nextFrequencyUnit: FrequencyUnit,
    nextBillingDate: LocalDateTime,
) {
    // The when is used as a value, so it must cover every FrequencyUnit. A new unit needs a branch
    // here. Monthly plans get the full date text and yearly plans the short form.
    val billingDateText = when (nextFrequencyUnit) {
        FrequencyUnit.Month -> ComposeFactory.transactionDateText(nextBillingDate.toLocalDate())
        FrequencyUnit.Year -> ComposeFactory.transactionDateShortText(nextBillingDate.toLocalDate())
    }
    NotificationBanner(
        bannerContent = BannerContent.DefaultContent(
            title = billingDateText,
            avatarContent = SettingsComposables.getAvatarSuccessPreview(),
        ),
        onClick = null,
    )
}

@Composable
fun PlanBanner(
    banner: SubscriptionBannerModel.Plan,
    onBannerClick: () -> Unit,
) {
    NotificationBanner(
        bannerContent = BannerContent.PromoContent(
            illustration = Illustration.SquareIllustration.TagUsdIllustration,
            component = BanjoStrings.planBannerText(banner.value),
            textStyle = BanjoTypographyTokens.promoTextStyle,
        ),
        onClick = onBannerClick,
    )
}

@Composable
fun PercentBanner(
    banner: SubscriptionBannerModel.Percent,
    onBannerClick: () -> Unit,
) {
    NotificationBanner(
        bannerContent = BannerContent.PromoContent(
            illustration = Illustration.SquareIllustration.TagUsdIllustration,
            component = BanjoStrings.percentBannerText("${banner.value}%"),
            textStyle = BanjoTypographyTokens.promoTextStyle,
        ),
        onClick = onBannerClick,
    )
}
