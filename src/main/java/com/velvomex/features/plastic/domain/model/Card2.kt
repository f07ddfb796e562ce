/*
 * Card identified by its last four digits, name, expiry and an EncryptedCardNumber, with no full
 * number field; toString prints every field under the label Card.
 */
package com.velvomex.features.plastic.domain.model

import java.time.YearMonth

data class Card2 (
    val lastFourCardNumbers: String,
    val nameOnCard: String,
    val expirationDate: YearMonth,
    val encryptedCard: EncryptedCardNumber
        ) {
    override fun toString(): String =
        "Card(lastFourCardNumbers=$lastFourCardNumbers, nameOnCard=$nameOnCard, expirationDate=$expirationDate, encryptedCard=$encryptedCard)"
}
