package com.velvomex.features.autostash.shared.model.factory

import com.velvomex.features.autostash.repo.domain.model.CardId
import com.velvomex.features.autostash.repo.domain.model.CreateAllocation
import com.velvomex.internal.models.Money
import javax.inject.Inject

class CardAmountFactory @Inject constructor() {

    fun createCardAmount(cardId: CardId, amount: Float): CreateAllocation {
        return CreateAllocation(cardId = cardId, amount = amount)
    }

    fun createDefaultCardAmount(amount: Money): CreateAllocation {
        // A default allocation has no card, so it uses CardId.EMPTY, and the Money value is passed
        // on as a Float.
        return createCardAmount(CardId.EMPTY, amount.value)
    }
}
