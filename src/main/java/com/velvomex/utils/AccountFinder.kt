/*
 * Selects one account from a list by its type, returning null when nothing matches.
 */
package com.velvomex.utils

import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import java.util.Locale

class AccountFinder {

    fun findAccount(accountType: String, accounts: List<StashAccount2>): StashAccount2? {
        // "Retire" in any case gives the first traditional or Roth IRA in list order. Any other
        // input must equal an enum constant name, ignoring case.
        return if (accountType.lowercase(Locale.US) == "retire") {
            val list = accounts.filter {
                it.type == StashAccountType.TRADITIONAL_IRA ||
                it.type == StashAccountType.ROTH_IRA
            }
            list.firstOrNull()
        } else accounts.find { account ->
            account.type.name.equals(accountType, ignoreCase = true)
        }
    }

    companion object
}
