/*
 * Translates the client InvestmentType into the domain constant of the same name. The when has no
 * else, so each client constant needs its own branch.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.card.InvestmentType
import com.velvomex.features.invest.tips.domain.model.InvestmentType as InvestmentType2

class InvestmentTypeMapper {

    fun toDomain(apiModel: InvestmentType) = when (apiModel) {
        InvestmentType.ETF -> InvestmentType2.ETF
        InvestmentType.STOCK -> InvestmentType2.STOCK
        InvestmentType.UNKNOWN -> InvestmentType2.UNKNOWN
    }
}
