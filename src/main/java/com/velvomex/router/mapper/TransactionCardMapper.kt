/*
 * Converts transaction cards between the router domain TransactionCard2 and the alnozo API
 * TransactionCard. The id, card uuid and investment type pass through injected mappers, and the
 * remaining fields are copied directly.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.router.domain.model.TransactionCard2

class TransactionCardMapper (
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val investmentTypeMapper: InvestmentTypeMapper
) {

    /**
     * Domain to API: the three typed fields use each mapper's toApi, while name, ticker, icon and
     * the state-zero flag are copied unchanged.
     */
    fun toApiModel(routerModel: TransactionCard2): TransactionCard {
        return TransactionCard(
            id = cardIdMapper.toApi(routerModel.id),
            cardUuid = cardUuidMapper.toApi(routerModel.cardUuid),
            name = routerModel.name,
            tickerSymbol = routerModel.tickerSymbol,
            icon90x90a = routerModel.icon90x90a,
            investmentType = investmentTypeMapper.toApi(routerModel.investmentType),
            isStateZeroTransaction = routerModel.isStateZeroTransaction
        )
    }

    fun toRouterModel(apiModel: TransactionCard): TransactionCard2 {

        return TransactionCard2(
            id = cardIdMapper.toDomain(apiModel.id),
            cardUuid = cardUuidMapper.toDomain(apiModel.cardUuid),
            name = apiModel.name,
            tickerSymbol = apiModel.tickerSymbol,
            icon90x90a = apiModel.icon90x90a,
            investmentType = investmentTypeMapper.toDomain(apiModel.investmentType),
            isStateZeroTransaction = apiModel.isStateZeroTransaction
        )
    }
}
