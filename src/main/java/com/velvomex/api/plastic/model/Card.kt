/*
 * Groups a card's last four digits, holder name, expiry month and encrypted form.
 */
package com.velvomex.api.plastic.model

import java.time.YearMonth

data class Card(
    val lastFourCardNumbers: String,
    val nameOnCard: String,
    val expirationDate: YearMonth,
    val encryptedCard: EncryptedCard
)
