package com.velvomex.features.plastic.security.factory

import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.Card
import com.velvomex.features.plastic.domain.model.EncryptedCardNumber
import com.velvomex.features.plastic.domain.model.PublicKey
import com.velvomex.features.plastic.util.CardEncryptor

class PlasticAuthorizationFactory {

    /**
     * Must be assigned before createAuthorization runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plasticEncrypter: CardEncryptor

    fun createAuthorization(
        authorizationModel: AuthorizationModel,
        publicKey: PublicKey
    ): Card {
        val encryptedCardNumber = plasticEncrypter.encryptCardData(
            authorizationModel.cardCvv,
            authorizationModel.cardNumber,
            authorizationModel.cardExpirationDate,
            publicKey
        )
        // Only the last four digits stay in clear text. For example, "4111111111111111" gives
        // "1111". A number shorter than four characters is kept whole.
        return Card(
            lastFourDigits = authorizationModel.cardNumber.takeLast(4),
            nameOnCard = authorizationModel.nameOnCard,
            expirationDate = authorizationModel.cardExpirationDate,
            encryptedCardNumber = EncryptedCardNumber(encryptedCardNumber),
        )
    }
}
