/*
 * Builds the API model's TransactionCard from the domain card. The id and card UUID values are
 * unwrapped and rewrapped in the API's own value types. The name, ticker symbol, icon and
 * state-zero flag are copied as they are, and the investment type is translated enum to enum.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.TransactionCard
import com.velvomex.api.alnozo.model.InvestmentType as ExternalInvestmentType
import com.velvomex.api.alnozo.model.TransactionCard as TransactionCardDTO
import com.velvomex.api.alnozo.model.card.CardId as ExternalCardId
import com.velvomex.api.alnozo.model.card.CardUuid as ExternalCardUuid

class TransactionCardMapper() {
    fun mapToExternal(domainModel: TransactionCard): TransactionCardDTO {
        return TransactionCardDTO(
            id = ExternalCardId(domainModel.id.value),
            cardUuid = ExternalCardUuid(domainModel.cardUuid.value),
            name = domainModel.name,
            tickerSymbol = domainModel.tickerSymbol,
            icon90x90a = domainModel.icon90x90a,
            investmentType = when (domainModel.investmentType) {
                // This when has no else branch, so a new domain investment type will not compile
                // until it gets a branch here; UNKNOWN maps to the API's UNKNOWN.
                InvestmentType.ETF -> ExternalInvestmentType.ETF
                InvestmentType.STOCK -> ExternalInvestmentType.STOCK
                InvestmentType.UNKNOWN -> ExternalInvestmentType.UNKNOWN
            },
            isStateZeroTransaction = domainModel.isStateZeroTransaction
        )
    }
}
