/*
 * Holds the parts of a cipher transformation and joins them with slashes, so RSA, ECB and
 * OAEPPadding give RSA/ECB/OAEPPadding.
 */
package com.velvomex.features.plastic.security.model

class CipherTransformation(
    val algorithm: String,
    private val cipherMode: String,
    private val padding: String
) {
    fun getTransformation() = "$algorithm/$cipherMode/$padding"
}
