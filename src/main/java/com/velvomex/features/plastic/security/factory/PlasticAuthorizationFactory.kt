/*
 * Turns entered card details into a Card2 that holds the card data encrypted for a given public
 * key, alongside readable display fields. plasticEncrypter is lateinit and must be assigned before
 * createAuthorization runs.
 */
package com.velvomex.features.plastic.security.factory

import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.Card2
import com.velvomex.features.plastic.domain.model.EncryptedCardNumber
import com.velvomex.features.plastic.domain.model.PublicKey2
import com.velvomex.features.plastic.util.CardEncryptor

class PlasticAuthorizationFactory {

    lateinit var plasticEncrypter: CardEncryptor

    fun createAuthorization(
        authorizationModel: AuthorizationModel,
        publicKey: PublicKey2
    ): Card2 {
        // CVV, number and expiry all go into the encryption, but the CVV appears only there; Card2
        // gets no plain copy of it.
        val encryptedCardNumber = plasticEncrypter.encryptCardData(
            authorizationModel.cardCvv,
            authorizationModel.cardNumber,
            authorizationModel.cardExpirationDate,
            publicKey
        )
        // takeLast(4) keeps at most four characters, so a shorter number is kept whole.
        return Card2(
            lastFourCardNumbers = authorizationModel.cardNumber.takeLast(4),
            nameOnCard = authorizationModel.nameOnCard,
            expirationDate = authorizationModel.cardExpirationDate,
            encryptedCard = EncryptedCardNumber(encryptedCardNumber),
        )
    }
}
