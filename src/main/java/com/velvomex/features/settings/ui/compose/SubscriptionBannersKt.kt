/*
 * Composable banners for the subscription settings screen, each wrapping NotificationBanner around
 * fixed content. The manage, plan and percent banners forward an onClick. The cancellation and
 * next billing banners pass null, so they show information only. The date banners accept a
 * LocalDateTime but format only its date part.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.sds.compose.components.notification.banner.NotificationBanner
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBanner
import java.time.LocalDateTime

@Composable
fun ManageSubscriptionBanner(onClick: () -> Unit) {
    NotificationBanner(
        variant = BannerContent.DefaultContent(
            text = BanjoTypographyTokens.manageSubscriptionTitle,
            avatar = SettingsComposables.avatarErrorPreview,
        ),
        onClick = onClick,
    )
}

@Composable
fun CancellationBanner(cancellationDate: LocalDateTime) {
    // The time of day is dropped, and only the date is formatted into the label.
    val dateTitle = ComposeFactory.transactionDateLabel(cancellationDate.toLocalDate())
    NotificationBanner(
        variant = BannerContent.DefaultContent(
            text = dateTitle,
            avatar = SettingsComposables.avatarSuccessAltPreview,
        ),
        onClick = null,
    )
}

@Composable
fun NextBillingBanner(
    nextBillingUnit: FrequencyUnit,
    nextBillingDate: LocalDateTime,
) {
    // Used as an expression without an else branch, so this when must cover every FrequencyUnit. A
    // monthly plan gets the full date text, a yearly plan the short date text.
    val billingDateText = when (nextBillingUnit) {
        FrequencyUnit.Month -> ComposeFactory.transactionDateText(nextBillingDate.toLocalDate())
        FrequencyUnit.Year -> ComposeFactory.transactionDateShortText(nextBillingDate.toLocalDate())
    }
    NotificationBanner(
        variant = BannerContent.DefaultContent(
            text = billingDateText,
            avatar = SettingsComposables.avatarSuccessPreview,
        ),
        onClick = null,
    )
}

@Composable
fun PlanBanner(
    banner: SubscriptionBanner.Plan,
    onClick: () -> Unit,
) {
    // The plan value is passed to planBannerText as it is, with no suffix added.
    NotificationBanner(
        variant = BannerContent.PromoContent(
            illustration = Illustration.SquareIllustration.TagUsdIllustration,
            header = BanjoStrings.planBannerText(banner.value),
            body = null,
        ),
        onClick = onClick,
    )
}

@Composable
fun PercentBanner(
    banner: SubscriptionBanner.Percent,
    onClick: () -> Unit,
) {
    // A percent sign is appended here; for example, a value of 20 becomes "20%" before it reaches
    // percentBannerText.
    NotificationBanner(
        variant = BannerContent.PromoContent(
            illustration = Illustration.SquareIllustration.TagUsdIllustration,
            header = BanjoStrings.percentBannerText("${banner.value}%"),
            body = null,
        ),
        onClick = onClick,
    )
}
