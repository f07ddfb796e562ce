/*
 * Turns card details into an RSA-encrypted string. The formatter builds the byte payload, the
 * factory supplies the cipher transformation and OAEP spec, and the public key is first decoded
 * from URL-safe Base64. The result is encoded as URL-safe Base64 with no line wraps or padding.
 */
package com.velvomex.features.plastic.util

import android.util.Base64
import com.velvomex.features.plastic.domain.model.PublicKey2
import com.velvomex.features.plastic.security.RsaEncrypter
import com.velvomex.features.plastic.security.factory.PlasticCipherFactory
import java.time.YearMonth

class CardEncryptor {
    /**
     * All three collaborators are lateinit and must be assigned before encryptCardData runs, or
     * the first access throws UninitializedPropertyAccessException.
     */
    lateinit var encryption: RsaEncrypter
    lateinit var securityFactory: PlasticCipherFactory
    lateinit var cardDataFormatter: CardDataFormatter

    /**
     * Encrypts the formatted card data with the given public key
     *
     * @return the encrypted data as a URL safe Base64 [String]
     */
    fun encryptCardData(cvv: String, cardNumber: String, expirationYearMonth: YearMonth, publicKey: PublicKey2) =
        String(Base64.encode(
            encryption.encrypt(
                cipherTransformation = securityFactory.createCipherTransformation(),
                publicKey = Base64.decode(
                    publicKey.key,
                    Base64.URL_SAFE
                ),
                data = this.cardDataFormatter.formatCardData(cardNumber = cardNumber, expirationYearMonth = expirationYearMonth, cvv = cvv),
                spec = securityFactory.createOaepSpec(),
            ),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING ))
}
