/*
 * JSON model for a promotion, carrying only its PromotionType under the key type.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPromotion(
    val type: PromotionType
)
