package com.velvomex.features.plastic.domain.model

import java.time.YearMonth

/**
 * Card details and billing address used for a card authorization.
 *
 * @property nameOnCard The name of the cardholder as it appears on the card.
 * @property cardNumber The primary account number (PAN) of the card.
 * @property cardCvv The card verification value (CVV) or card security code (CSC).
 * @property cardExpirationDate The expiration date of the card in Year-Month format.
 * @property billingAddress The billing address associated with the card.
 */
data class AuthorizationModel(
    val nameOnCard: String,
    val cardNumber: String,
    val cardCvv: String,
    val cardExpirationDate: YearMonth,
    val billingAddress: BillingAddress2,
)
