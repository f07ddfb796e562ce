/*
 * Wraps the id of a client CardUuid, unchanged, in a router CardUuid2.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.router.domain.model.CardUuid2

class CardUuidMapper {

    fun toDomain(clientModel: CardUuid) = CardUuid2(clientModel.id)
}
