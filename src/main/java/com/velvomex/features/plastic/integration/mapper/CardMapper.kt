/*
 * Builds the client Card from a domain Card2, copying the last four digits, name and expiration
 * date, and wrapping the encrypted number through EncryptedCardMapper.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.Card
import com.velvomex.features.plastic.domain.model.Card2

class CardMapper(
    private val encryptedCardMapper: EncryptedCardMapper
) {
    fun toCard(domainModel: Card2): Card = Card(
        domainModel.lastFourCardNumbers,
        domainModel.nameOnCard,
        domainModel.expirationDate,
        encryptedCardMapper.toEncryptedCard(domainModel.encryptedCard)
    )
}
