/*
 * Groups an optional entry source, a destination and an amount for prefilling add-money.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class PrefillAddMoney(
    val source: AmountEntrySource?,
    val destination: PrefillDestination,
    val amount: Money
)
