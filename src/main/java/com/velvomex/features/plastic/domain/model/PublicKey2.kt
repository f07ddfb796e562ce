package com.velvomex.features.plastic.domain.model

/** The plastic service's public key (the client's PublicKey), with which the card's data is encrypted. */
data class PublicKey2(
    val key: String,
    val keyModulus: String,
    val keyExponent: String,
)
