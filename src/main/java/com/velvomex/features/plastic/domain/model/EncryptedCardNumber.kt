package com.velvomex.features.plastic.domain.model

/** The card's data encrypted with the plastic service's public key (CardEncryptor), as the client's EncryptedCard sends it. */
data class EncryptedCardNumber(
    val encryptedCardNumber: String,
)
