/*
 * Data for one account row: the cell factory shows title and formatted currentValue, and checks
 * accountId against the selection.
 */
package com.velvomex.features.invest.accountselector.domain.model

import com.velvomex.coremodels.model.Money
import com.velvomex.features.invest.accountselector.model.AccountId

internal data class CurrentHoldingsAccount(
    val accountId: AccountId,
    val type: AccountType,
    val title: String,
    val currentValue: Money,
)
