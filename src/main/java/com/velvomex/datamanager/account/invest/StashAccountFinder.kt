/*
 * Finds an account in a given list by id or by type, returning the first match, or null when
 * nothing matches.
 */
package com.velvomex.datamanager.account.invest

import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType

class StashAccountFinder {

    fun findAccountById(id: StashAccountId2, accounts: List<StashAccount2>): StashAccount2? {
        return accounts.find { it.id == id }
    }

    fun findAccountByType(type: StashAccountType, accounts: List<StashAccount2>): StashAccount2? {
        return accounts.find { it.type == type }
    }
}
