/*
 * Encrypts data under a public key given as X.509-encoded bytes. The KeyFactory for the
 * transformation's algorithm parses the key, then a Cipher built from the full transformation
 * string encrypts everything in one doFinal call.
 */
package com.velvomex.features.plastic.security

import com.velvomex.features.plastic.security.model.CipherTransformation
import java.security.KeyFactory
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaEncrypter {

    fun encrypt(
        cipherTransformation: CipherTransformation,
        publicKey: ByteArray,
        data: ByteArray,
        spec: AlgorithmParameterSpec?
    ): ByteArray {
        val key = KeyFactory.getInstance(cipherTransformation.algorithm).generatePublic(X509EncodedKeySpec(publicKey))
        return Cipher.getInstance(cipherTransformation.getTransformation()).apply {
            // A null spec passes no parameters, so the cipher provider picks them.
            init(Cipher.ENCRYPT_MODE, key, spec)
        }.doFinal(data)
    }
}
