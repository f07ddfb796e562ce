/*
 * Translates the two client warning types, high volatility and unknown, into the domain constants
 * of the same names; the exhaustive when needs a branch for any new client type.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.warning.WarningType as ClientWarningType
import com.velvomex.features.invest.card.domain.model.WarningType

class WarningTypeMapper {

    fun map(clientModel: ClientWarningType): WarningType {
        return when (clientModel) {
            ClientWarningType.HIGH_VOLATILITY -> WarningType.HIGH_VOLATILITY
            ClientWarningType.UNKNOWN -> WarningType.UNKNOWN
        }
    }

}
