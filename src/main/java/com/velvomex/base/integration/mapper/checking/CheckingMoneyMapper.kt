package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.ClientMoney
import com.velvomex.coremodels.model.Money

/**
 * This handles the conversion from the checking client model Money to
 * our client interface Money.
 */
class CheckingMoneyMapper {

    /**
     * The client's currency field becomes currencyCode; the amount is passed through untouched.
     */
    fun toMoney(clientModel: ClientMoney): Money {
        return Money(
            value = clientModel.amount,
            currency = clientModel.currency,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
