/*
 * Copies amount and currency from the client money type into the core Money model.
 */
package com.velvomex.widgets.common

import com.velvomex.client.checking.model.Money2
import com.velvomex.coremodels.model.Money

class MoneyMapper {

    fun toMoney(money: Money2): Money = Money(
            value = money.amount,
            currency = money.currency
    )
}
