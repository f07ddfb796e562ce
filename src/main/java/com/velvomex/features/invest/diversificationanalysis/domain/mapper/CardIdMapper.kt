/*
 * Wraps a client card uuid's id in the domain card id model, unchanged.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel

internal class CardIdMapper {
    fun toCardId(clientModel: CardUuid) = CardIdModel(clientModel.id)
}
