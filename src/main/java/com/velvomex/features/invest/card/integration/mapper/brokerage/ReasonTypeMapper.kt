/*
 * Maps the client reason type of a restriction onto the same-named domain constant, UNKNOWN to
 * UNKNOWN, with no else branch.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.restrictedreason.ReasonType as ClientReasonType
import com.velvomex.features.invest.card.domain.model.ReasonType

class ReasonTypeMapper {
    fun toDomainReasonType(reasonType: ClientReasonType) = when (reasonType) {
        ClientReasonType.STATE -> ReasonType.STATE
        ClientReasonType.UNKNOWN -> ReasonType.UNKNOWN
    }
}
