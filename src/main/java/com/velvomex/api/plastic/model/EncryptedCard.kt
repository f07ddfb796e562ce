/*
 * Wraps a card's encrypted data as one opaque string.
 */
package com.velvomex.api.plastic.model

data class EncryptedCard(
    val encryptedData: String
)
