package com.velvomex.features.invest.card.factory

import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.model.TransactionCard as TransactionCard2
import java.net.URL

/**
 * Both builders call URL(card.icon90x90a), which throws MalformedURLException for a malformed icon
 * address. cardOrigin needs an exact, case-sensitive match, so "state-zero" gives false.
 */
class InvestmentCardFactory {

    /**
     * Create a TransactionCard from a Card.
     */
    fun createCard(card: Card2) = TransactionCard2(
        id = card.id,
        cardUuid = card.cardUuid,
        name = card.name,
        tickerSymbol = card.tickerSymbol,
        icon90x90a = URL(card.icon90x90a),
        investmentType = card.investmentType
    )

    /**
     * Create a TransactionCard from a Card with origin parameter.
     * cardOrigin is true when origin is "State-Zero".
     */
    fun createCardWithOrigin(card: Card2, origin: String) = TransactionCard2(
        id = card.id,
        cardUuid = card.cardUuid,
        name = card.name,
        tickerSymbol = card.tickerSymbol,
        icon90x90a = URL(card.icon90x90a),
        investmentType = card.investmentType,
        isStateZeroTransaction = origin == "State-Zero"
    )
}
