package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

/**
 * Composable lambdas rendering [BankValuePropCarousel] and a single carousel card
 * through [renderCarouselCard].
 */
object BankValuePropCarouselPreviews {
    /**
     * This shows Basic-tier content only.
     */
    val carouselPreview: @Composable () -> Unit = {
        BankValuePropCarousel(subscriptionTier = SubscriptionTier.Basic)
    }
    /**
     * The caller passes the CarouselCard to render, so one lambda covers every card.
     */
    val carouselCardPreview: @Composable (CarouselCard) -> Unit = {
        renderCarouselCard(it)
    }
}
