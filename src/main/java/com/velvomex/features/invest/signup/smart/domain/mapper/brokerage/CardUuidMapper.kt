package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2

/**
 * Mapper class for converting between [CardUuid2] and [CardUuid].
 * This class provides functionality to map card UUIDs between the client and domain models.
 */
internal class CardUuidMapper {
    /**
     * Maps a [CardUuid] to a [CardUuid2].
     *
     * @param clientModel The [CardUuid] client model to be mapped.
     * @return A [CardUuid2] domain model.
     */
    fun mapToCardUuidModel(clientModel: CardUuid): CardUuid2 {
        // Both directions copy the same id field, so mapping to a card UUID and back keeps the
        // value unchanged.
        return CardUuid2(clientModel.id)
    }

    /**
     * Maps a [CardUuid2] to a [CardUuid].
     *
     * @param domainModel The [CardUuid2] domain model to be mapped.
     * @return A [CardUuid] client model.
     */
    fun mapToCardUuid(domainModel: CardUuid2): CardUuid {
        // No validation here; any id on the domain model is sent to the client as is.
        return CardUuid(domainModel.value)
    }
}
