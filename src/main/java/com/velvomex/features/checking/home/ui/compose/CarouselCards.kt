/*
 * Groups two composable lambdas, one that draws a single carousel card and one that previews the
 * whole tier carousel.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

object CarouselCards {
    val cardContent: @Composable (CarouselCardItem) -> Unit = { carouselCard ->
        showCarouselCard(carouselCard)
    }
    /**
     * The preview always uses the Basic tier.
     */
    val previewContent: @Composable () -> Unit = {
        TierCarousel(subscriptionTier = SubscriptionTier.Basic)
    }
}
