/*
 * Turns the custodian accounts that the accounts store reports as pending into selectable account
 * rows, and pairs a count with a message in an icon-text row. Each pending account becomes one
 * AccountItem. Its title comes from a string resource filled with the account holder's first name,
 * and it is keyed by the account id. All items share the listener passed in.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.AccountItem
import com.velvomex.features.custodian.registration.ui.viewmodel.IconTextItem
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType

class CustodianAccountFactory(
    private val accountsManager: InvestAccountsStore,
    private val resources: Resources,
) {
    fun createMessageViewModel(
        pendingAccountsCount: Int,
        message: String,
    ): IconTextItem {
        return IconTextItem(pendingAccountsCount, message)
    }

    /**
     * The result is empty when the store has no pending custodian accounts. Item order follows the
     * store's list.
     */
    fun createAccountViewModels(erroredOrIncompleteListener: AccountItem.AccountSelectionListener): List<AccountItem> {
        val accountViewModels = mutableListOf<AccountItem>()
        val pendingAccounts =
            accountsManager.getPendingAccounts(StashAccountType.CUSTODIAN) as List<StashAccount2>
        pendingAccounts.forEach { account ->
            accountViewModels.add(createAccountViewModel(account, erroredOrIncompleteListener))
        }
        return accountViewModels
    }

    fun createAccountViewModel(
        account: StashAccount2,
        listener: AccountItem.AccountSelectionListener,
    ): AccountItem {
        // Because of the !! operator, an account without an identity throws NullPointerException
        // here. That stops the whole loop in createAccountViewModels, so no partial list is
        // returned.
        val titleName = resources.getString(CustodianStringIds.accountTitle, account.identity!!.firstName)
        return AccountItem(titleName, account.id, listener)
    }
}
