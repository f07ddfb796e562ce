package com.velvomex.api.referral.model

/**
 * Represents a request to apply a promo code.
 *
 * @property code The promo code to apply.
 */
data class ApplyPromoCodeRequest(
    val code: String,
)
