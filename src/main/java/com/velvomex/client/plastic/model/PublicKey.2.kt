package com.velvomex.client.plastic.model

/**
 * Holds the key and its modulus and exponent as plain strings, with no parsing here.
 */
data class PublicKey(
    val key: String,
    val keyModulus: String,
    val keyExponent: String,
)
