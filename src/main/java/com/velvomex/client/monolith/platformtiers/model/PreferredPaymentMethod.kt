package com.velvomex.client.monolith.platformtiers.model

/**
 * Represents the user's preferred payment method.
 */
enum class PreferredPaymentMethod {

    /**
     * ACH payment method.
     */
    ACH,

    /**
     * Plastic card payment method.
     */
    PLASTIC
}
