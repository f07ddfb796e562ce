/*
 * Maps the domain InvestmentType to the API constant of the same name. TransactionCardMapper uses
 * it to set the card's investment type.
 */
package com.velvomex.features.invest.tips.integration.mapper.api

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.features.invest.tips.domain.model.InvestmentType as InvestmentType2

class InvestmentTypeApiMapper {

    /**
     * The when has no else, so each domain constant needs its own branch here.
     */
    fun toApi(domainModel: InvestmentType2) = when (domainModel) {
        InvestmentType2.ETF -> InvestmentType.ETF
        InvestmentType2.STOCK -> InvestmentType.STOCK
        InvestmentType2.UNKNOWN -> InvestmentType.UNKNOWN
    }

}
