/*
 * Builds an auto-advancing carousel of four fixed value-prop cards, each drawn as an illustration
 * with a title and subtitle. makeCarouselCards produces the card models, and the subscription tier
 * changes only the first card's title. CarouselCard renders whichever model the carousel passes to
 * its preview slot, so all cards share one layout.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.images.ImageAssets
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.image.image
import com.velvomex.android.sds.compose.components.content.imagetext.ImageText
import com.velvomex.android.sds.compose.components.element.carousel.Carousel
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoStyles
import com.velvomex.banjo.compose.SavingsStrings
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.toSpanStyle

/**
 * Renders the tier-specific bank value-prop carousel.
 */
@Composable
fun BankValuePropCarousel(subscriptionTier: SubscriptionTier) = Carousel(
    carouselCards = makeCarouselCards(subscriptionTier),
    isCarouselAutoAdvancing = true,
    carouselCardPreview = { carouselCard ->
        CarouselCard(carouselCard = carouselCard)
    },
)

/**
 * Insets each card by the theme's horizontal spacing so its image and text stay clear of the
 * carousel's edges.
 */
@Composable
private fun CarouselCard(carouselCard: CarouselCardModel) = Box(
    modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.horizontal),
) {
    ImageText(
        iconAsset = { image(carouselCard.imageResource, SizeType.SIZE_5XL) },
        title = carouselCard.title,
        subtitle = carouselCard.subTitle,
    )
}

/**
 * Returns the cards in the order the carousel shows them. The list is not remembered, so it is
 * rebuilt every time the calling composable runs.
 */
@Composable
private fun makeCarouselCards(tier: SubscriptionTier): List<CarouselCardModel> = listOf(
    CarouselCardModel(
        imageResource = ImageAssets.Illustration.OpenPiggybank,
        title = when (tier) {
            // Both tier titles receive the same emphasis style, converted to a SpanStyle, so the
            // tiers differ only in which string builder is called.
            SubscriptionTier.Premium -> BadgeStrings.premiumAccountCarousel(BanjoStyles.emphasis().toSpanStyle())
            SubscriptionTier.Basic -> BadgeStrings.accountCarousel(BanjoStyles.emphasis().toSpanStyle())
        },
        subTitle = BadgeStrings.savingsNationalCarousel(),
    ),
    CarouselCardModel(
        imageResource = ImageAssets.Illustration.Savings7x,
        title = SavingsStrings.highYield7xComparison(BanjoStyles.highlight().toSpanStyle()),
        subTitle = BadgeStrings.upToSharedNationwideRateCarousel(),
    ),
    CarouselCardModel(
        imageResource = ImageAssets.Illustration.DepositFdicPiggybank,
        title = BadgeStrings.fdicEntireBalanceCarousel(),
        subTitle = BadgeStrings.fdicLimitsCarousel(),
    ),
    CarouselCardModel(
        imageResource = ImageAssets.Illustration.CardCash,
        title = BadgeStrings.cashFlowReporting(),
        subTitle = BadgeStrings.cashFlowReportingSub(),
    ),
)
