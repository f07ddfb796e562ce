/*
 * Maps the client investment type onto the domain constant of the same name, UNKNOWN included.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.InvestmentType as ClientInvestmentType
import com.velvomex.features.invest.card.domain.model.InvestmentType

class InvestmentTypeMapper {

    /**
     * There is no else branch, so a new client constant fails compilation until it is handled.
     */
    fun toDomainInvestmentType(clientModel: ClientInvestmentType) = when (clientModel) {
        ClientInvestmentType.ETF -> InvestmentType.ETF
        ClientInvestmentType.STOCK -> InvestmentType.STOCK
        ClientInvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
    }
}
