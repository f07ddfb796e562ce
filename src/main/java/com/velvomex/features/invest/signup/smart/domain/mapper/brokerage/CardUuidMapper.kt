package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.signup.smart.domain.models.SecurityId2

/**
 * Mapper class for converting between [SecurityId2] and [CardUuid].
 * This class provides functionality to map card UUIDs between the client and domain models.
 */
internal class CardUuidMapper {
    /**
     * Maps a [CardUuid] to a [SecurityId2].
     *
     * @param clientModel The [CardUuid] client model to be mapped.
     * @return A [SecurityId2] domain model.
     */
    fun mapToCardUuidModel(clientModel: CardUuid): SecurityId2 {
        // Both directions copy the same id field, so mapping to a card UUID and back keeps the
        // value unchanged.
        return SecurityId2(clientModel.id)
    }

    /**
     * Maps a [SecurityId2] to a [CardUuid].
     *
     * @param domainModel The [SecurityId2] domain model to be mapped.
     * @return A [CardUuid] client model.
     */
    fun mapToCardUuid(domainModel: SecurityId2): CardUuid {
        // No validation here; any id on the domain model is sent to the client as is.
        return CardUuid(domainModel.id)
    }
}
