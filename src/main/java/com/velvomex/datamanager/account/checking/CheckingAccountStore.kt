/*
 * Keeps checking accounts in a list in memory, saves and restores them through a Bundle under a
 * key scoped to this class, and treats the first entry as the user's account. Every read accessor,
 * including all the alias getters and properties, returns that first element, so the list order
 * decides which account callers get. refresh empties the list. After that the nullable getters
 * return null, and requireAccount and isFeatureLocked throw. upsertAccount inserts new accounts at
 * index 0, so an insert also changes which account every getter returns.
 */
package com.velvomex.datamanager.account.checking

import android.os.Bundle
import com.velvomex.datamanager.Refreshable
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys

class CheckingAccountStore : BundleSavable, Refreshable {

    private val accounts = mutableListOf<CheckingAccount>()
    /**
     * This is a read-only view of the same list, not a copy, so it always shows the latest changes
     * to accounts.
     */
    private val accountsView: List<CheckingAccount> = accounts

    override val key: String
        get() = CHECKING_ACCOUNTS_KEY

    override fun restoreFromBundle(bundle: Bundle) {
        // A missing entry becomes an empty list, so restoring from a bundle that has no accounts
        // clears the store.
        val restored = bundle.getParcelableArrayList<CheckingAccount>(ACCOUNTS_KEY).orEmpty()
        replaceAccounts(restored)
    }

    override fun refresh() {
        clearAccounts()
    }

    fun clearAccounts() {
        accounts.clear()
    }

    override fun toBundle(): Bundle = Bundle().apply {
        // The list is copied into a new ArrayList because putParcelableArrayList needs that type,
        // so the bundle does not hold the live list.
        putParcelableArrayList(ACCOUNTS_KEY, ArrayList(accountsView))
    }

    private fun replaceAccounts(newAccounts: List<CheckingAccount>) {
        accounts.clear()
        accounts.addAll(newAccounts)
    }

    companion object {
        private val ACCOUNTS_KEY: String = StateKeys.createStateKey("accounts", CheckingAccountStore::class.java)
        private val CHECKING_ACCOUNTS_KEY: String = StateKeys.createStateKey("checking_accounts", CheckingAccountStore::class.java)
    }

    fun getFirstAccount(): CheckingAccount? = accountsView.firstOrNull()

    fun requireAccount(): CheckingAccount = checkNotNull(getFirstAccount()) { "Account in $this is null" }

    /**
     * This throws IllegalStateException when no account is loaded, whereas isFeatureEnabled
     * returns false in that case.
     */
    fun isFeatureLocked(feature: CheckingAccountFeature): Boolean {
        return !requireAccount().isFeatureEnabled(feature)
    }

    fun setAccounts(accounts: List<CheckingAccount>) {
        replaceAccounts(accounts)
    }

    /** Replaces the account with the same id, or inserts a new one at the front. */
    fun upsertAccount(account: CheckingAccount) {
        // Accounts are matched by id only. A matching account is replaced in place and keeps its
        // position.
        val index = accounts.indexOfFirst { it.id == account.id }
        if (index < 0) {
            accounts.add(0, account)
        } else {
            accounts[index] = account
        }
    }

    fun hasAccount(): Boolean = getFirstAccount() != null

    fun isEmpty(): Boolean = getFirstAccount() == null

    /** The user's checking account, or null before the accounts are loaded. */
    @get:JvmName("accountOrNull")
    val account: CheckingAccount? get() = getFirstAccount()

    @get:JvmName("checkingAccountOrNull")
    val checkingAccount: CheckingAccount? get() = getFirstAccount()

    fun account(): CheckingAccount? = getFirstAccount()

    fun checkingAccount(): CheckingAccount? = getFirstAccount()

    fun currentAccount(): CheckingAccount? = getFirstAccount()

    fun getAccount(): CheckingAccount? = getFirstAccount()

    fun getCheckingAccount(): CheckingAccount? = getFirstAccount()

    /** Whether the account has [feature]; false while no account is loaded. */
    fun isFeatureEnabled(feature: CheckingAccountFeature): Boolean =
        getFirstAccount()?.isFeatureEnabled(feature) == true

    fun hasFeature(feature: CheckingAccountFeature): Boolean = isFeatureEnabled(feature)
}
