/*
 * Builds an API TransactionCard from a domain TipSecurity. The card id and uuid are rewrapped in
 * the API card types, the investment type goes through InvestmentTypeApiMapper, and the image URL
 * fills icon90x90a. The description, one-year return and featured securities are not carried over.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.features.invest.tips.domain.model.TipSecurity as TipSecurity2
import com.velvomex.features.invest.tips.integration.mapper.api.InvestmentTypeApiMapper

class TransactionCardMapper(
    private val investmentTypeMapper: InvestmentTypeApiMapper
) {

    fun toClient(domainModel: TipSecurity2) = TransactionCard(
        id = CardId(id = domainModel.cardId.id),
        cardUuid = CardUuid(id = domainModel.cardUuid.value),
        name = domainModel.name,
        tickerSymbol = domainModel.tickerSymbol,
        icon90x90a = domainModel.imageUrl,
        investmentType = investmentTypeMapper.toApi(domainModel.investmentType)
    )

}
