package com.velvomex.features.plastic.domain.model

import java.net.URL
import java.time.YearMonth

/**
 * Information about a payment card without its full number or security code.
 *
 * @property nameOnCard The name of the cardholder as it appears on the card.
 * @property expirationYearMonth The expiration date of the card in Year-Month format.
 * @property zipCode The ZIP code associated with the card.
 * @property lastFour The last four digits of the card number.
 * @property iconUrl The URL of the card's icon.
 * @property accountType The type of account.
 * @property cardType The type of card.
 */
data class CardDetails2(
    val nameOnCard: String,
    val expirationYearMonth: YearMonth,
    val zipCode: String,
    val lastFour: String,
    val iconUrl: URL,
    val accountType: String,
    val cardType: String
) {
    /**
     * Prints the name CardDetails with every field. The generated equals and hashCode call
     * URL.equals and URL.hashCode, which can resolve the host over the network.
     */
    override fun toString(): String =
        "CardDetails(nameOnCard=$nameOnCard, expirationYearMonth=$expirationYearMonth, zipCode=$zipCode, lastFour=$lastFour, iconUrl=$iconUrl, accountType=$accountType, cardType=$cardType)"
}
