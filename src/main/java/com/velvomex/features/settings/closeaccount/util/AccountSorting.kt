/*
 * Returns the store's accounts as a new list ordered by a fixed ranking of account types.
 */
package com.velvomex.features.settings.closeaccount.util

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType

/**
 * Sorts the list of accounts by their type, in the order given below.
 */
fun InvestAccountsStore.sortAccountsByType(): List<StashAccount2> {
    // Each type's position in this list is its sort rank, so reordering entries changes the output
    // order.
    val typeOrder = listOf(
        StashAccountType.PERSONAL_BROKERAGE,
        StashAccountType.ROBO_PERSONAL_BROKERAGE,
        StashAccountType.CUSTODIAN,
        StashAccountType.ROTH_IRA,
        StashAccountType.TRADITIONAL_IRA,
        StashAccountType.UNKNOWN
    )

    // The sort is stable, so accounts of the same type keep their original order, and a type
    // missing from typeOrder gets index -1 and sorts first.
    return accounts.sortedWith(compareBy { typeOrder.indexOf(it.type) })
}
