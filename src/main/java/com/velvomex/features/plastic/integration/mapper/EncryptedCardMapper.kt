/*
 * Wraps the domain card number, already encrypted, in the client EncryptedCard; no encryption
 * happens here.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.EncryptedCard
import com.velvomex.features.plastic.domain.model.EncryptedCardNumber

class EncryptedCardMapper {
    fun toEncryptedCard(domainModel: EncryptedCardNumber): EncryptedCard = EncryptedCard(
        domainModel.encryptedCardNumber
    )
}
