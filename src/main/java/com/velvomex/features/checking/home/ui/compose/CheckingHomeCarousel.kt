/*
 * Shows a horizontally swiping carousel of four image-and-text cards, and only the first card's
 * header varies with the subscription tier. TierCarousel gets the card list from carouselCards and
 * passes each item to CarouselCardContent, which adds horizontal padding and renders an image
 * token at SIZE_5XL with the card's header and body. carouselCards is composable, so the list is
 * rebuilt during composition rather than kept as state.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.images.Image
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.content.imagetext.imageTextContent
import com.velvomex.android.sds.compose.components.element.carousel.HorizontalCarousel
import com.velvomex.banjo.compose.LinkedAccountDisclosures
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

@Composable
internal fun TierCarousel(subscriptionTier: SubscriptionTier) {
    // Cards appear in the same order as the list returned by carouselCards.
    HorizontalCarousel(
        pageList = carouselCards(subscriptionTier),
        itemContent = { carouselCard ->
            CarouselCardContent(carouselCard)
        },
    )
}

@Composable
private fun CarouselCardContent(carouselCard: CarouselCardItem) {
    // The theme's horizontal spacing token sets the padding, so every card is inset by the same
    // amount on both sides.
    Box(
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.spacing.horizontal,
        ),
    ) {
        imageTextContent(
            asset = {
                tokenImage(carouselCard.imageToken, SizeType.SIZE_5XL)
            },
            header = carouselCard.header,
            body = carouselCard.body,
        )
    }
}

/**
 * Returns four cards in display order, and because it is composable it can only be called from
 * composition.
 */
@Composable
private fun carouselCards(tier: SubscriptionTier): List<CarouselCardItem> {
    // The first card's header depends on the subscription tier.
    val securityCardText = when (tier) {
        // The when has no else branch, so a new SubscriptionTier value will not compile until it
        // gets its own header here.
        SubscriptionTier.Premium -> StringResources.premiumStockBackHeader(SettingsLabels.firstCardCitation().extractText())
        SubscriptionTier.Basic -> StringResources.basicStockBackHeader(SettingsLabels.firstCardCitation().extractText())
    }

    // Only the first two cards carry citation text: the first through the tier-specific header and
    // the second wrapped in a linked-account disclosure.
    return listOf(
        CarouselCardItem(
            imageToken = Image.WideImage.EarnStockBackImage,
            header = securityCardText,
            body = StringResources.stockBackBody(),
        ),
        CarouselCardItem(
            imageToken = Image.WideImage.StockRoundUpImage,
            header = LinkedAccountDisclosures.citationDisclosure(SettingsLabels.secondCardCitation().extractText()),
            body = StringResources.roundUpBody(),
        ),
        CarouselCardItem(
            imageToken = Image.WideImage.TrackYourSpendImage,
            header = StringResources.trackSpendHeader(),
            body = StringResources.trackSpendBody(),
        ),
        CarouselCardItem(
            imageToken = Image.WideImage.CardSecurityImage,
            header = StringResources.cardSecurityHeader(),
            body = StringResources.cardSecurityBody(),
        ),
    )
}
