/*
 * Converts an API Card into the router's TransactionCard2, rewrapping the id and uuid in router
 * types and copying the name and ticker.
 */
package com.velvomex.features.invest.tips.integration.mapper.api

import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.router.domain.model.RouterCardId
import com.velvomex.router.domain.model.RouterCardUuid
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.InvestmentType as RouterInvestmentType
import java.net.URL

class CardRouterMapper {

    /**
     * icon90x90a is parsed with java.net.URL, so a malformed string or one with an unknown
     * protocol throws MalformedURLException instead of mapping. The investment type is translated
     * inline to the router constant of the same name.
     */
    fun toDomain(domainModel: Card): TransactionCard2 = TransactionCard2(
        id = RouterCardId(domainModel.id.id),
        cardUuid = RouterCardUuid(domainModel.cardUuid.value),
        name = domainModel.name,
        tickerSymbol = domainModel.tickerSymbol,
        icon90x90a = URL(domainModel.icon90x90a),
        investmentType = when(domainModel.investmentType){
            InvestmentType.ETF -> RouterInvestmentType.ETF
            InvestmentType.STOCK -> RouterInvestmentType.STOCK
            InvestmentType.UNKNOWN -> RouterInvestmentType.UNKNOWN
        }
    )
}
