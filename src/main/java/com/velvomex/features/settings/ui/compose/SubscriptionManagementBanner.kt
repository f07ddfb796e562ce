/*
 * Builds the banners for subscription management: three informational banners (no payment method,
 * canceled, switched billing frequency) and two promo banners that push a yearly plan. The
 * informational banners use the Default variant, which takes text and a themed image. The promo
 * banners use the Promo variant, which takes an illustration, text and an action label. Of the
 * informational banners, only the no-payment-method one takes a click callback; the canceled and
 * frequency banners pass null for onClick. Incoming LocalDateTime values are cut to their date
 * before being formatted.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.sds.compose.components.notification.banner.Banner
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent as BannerVariant
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.PromoStrings
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.model.BannerState
import java.time.LocalDateTime

@Composable
internal fun NoPaymentMethodBanner(
    onBannerClick: () -> Unit
) {
    Banner(
        variant = BannerVariant.Default(
            text = BanjoTheme.noPaymentMethod(),
            icon = {
                Image(
                    painter = BanjoTheme.imageGraphics.information,
                    contentDescription = "",
                )
            }
        ),
        onClick = onBannerClick
    )
}

@Composable
internal fun SubscriptionCanceledBanner(
    cancellationDate: LocalDateTime
) {
    // Only the calendar date of cancellationDate reaches the text; the time of day is dropped.
    Banner(
        variant = BannerVariant.Default(
            text = BadgeStrings.canceled(cancellationDate.toLocalDate()),
            icon = {
                Image(
                    painter = BanjoTheme.imageGraphics.alert,
                    contentDescription = "",
                )
            }
        ),
        onClick = null
    )
}

@Composable
internal fun SwitchedBillingFrequencyBanner(
    nextFrequencyUnit: FrequencyUnit,
    nextBillingDate: LocalDateTime
) {
    // This when has no else branch. If a new FrequencyUnit value is added, this stops compiling
    // until that value is given its own string.
    val text = when (nextFrequencyUnit) {
        FrequencyUnit.Month -> BadgeStrings.monthly(nextBillingDate.toLocalDate())
        FrequencyUnit.Year -> BadgeStrings.yearly(nextBillingDate.toLocalDate())
    }
    // The refresh image marks a change of plan; the chosen monthly or yearly text carries the next
    // billing date.
    Banner(
        variant = BannerVariant.Default(
            text = text,
            icon = {
                Image(
                    painter = BanjoTheme.imageGraphics.refresh,
                    contentDescription = "",
                )
            }
        ),
        onClick = null
    )
}

@Composable
internal fun YearlyDiscountPromoBanner(
    banner: BannerState.TrialBanner,
    onBannerClick: () -> Unit
) {
    // banner.percent is passed to discount as it is, unformatted, unlike the savings banner below.
    Banner(
        variant = BannerVariant.Promo(
            Illustrations.Spot.Catalog.YearlyPromo,
            PromoStrings.discount(banner.percent),
            BanjoTheme.yearlyBannerAction()
        ),
        onClick = onBannerClick
    )
}

@Composable
internal fun YearlySavingsBanner(
    banner: BannerState.PromoBanner,
    onBannerClick: () -> Unit
) {
    // The percent is turned into text with a percent sign before it reaches savings, so a percent
    // of 20 is passed as "20%".
    Banner(
        variant = BannerVariant.Promo(
            Illustrations.Spot.Catalog.YearlyPromo,
            PromoStrings.savings("${banner.percent}%"),
            BanjoTheme.yearlyBannerAction()
        ),
        onClick = onBannerClick
    )
}
