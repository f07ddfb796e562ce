/*
 * Maps an API Card to a CardInfoModel, unwrapping the nested id into a plain Int and copying name,
 * description and ticker symbol.
 */
package com.velvomex.util.factory

import com.velvomex.api.alnozo.model.Card
import com.velvomex.ui.model.CardInfoModel

class CardInfoModelFactory {
    fun toCardInfoModel(card: Card): CardInfoModel {
        return CardInfoModel(
            card.id.id,
            card.name,
            card.description,
            card.tickerSymbol
        )
    }
}
