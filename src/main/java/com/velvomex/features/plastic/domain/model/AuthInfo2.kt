package com.velvomex.features.plastic.domain.model

/**
 * Card and billing address used for an authorization.
 *
 * @property card The card details used for the authorization.
 * @property billingAddress The billing address associated with the card.
 */
data class AuthInfo2(
    val card: Card2,
    val billingAddress: BillingAddress2
) {
    /**
     * Prints the class name without the 2 suffix. Card and address print through their own
     * toString.
     */
    override fun toString(): String = "AuthInfo(card=$card, billingAddress=$billingAddress)"
}
