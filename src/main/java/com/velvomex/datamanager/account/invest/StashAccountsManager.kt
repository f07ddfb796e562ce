/*
 * Holds an in-memory list of the user's accounts and a selected current account, both filled
 * through updateAccounts from a response source or from a restored Bundle and emptied by reset or
 * clearAccounts. The first non-empty batch has accountSelector pick the current account; later
 * batches merge by account id and push the list to accountsSubject subscribers. Each change of
 * selection sets the Mixpanel account-type property, logs a Datadog event and saves the id through
 * preferences. Most public methods are synchronized on the manager, and toBundle and restoreState
 * round-trip the list and the IRA-eligibility flag.
 */
package com.velvomex.datamanager.account.invest

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvomex.analytics.api.datadog.DatadogEventLogger
import com.velvomex.datamanager.Resettable
import com.velvomex.datamanager.UserStateListener
import com.velvomex.datamanager.account.invest.predicate.AccountIncompletePredicate
import com.velvomex.datamanager.account.invest.predicate.AccountStateErroredPredicate
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.internal.models.StashAccountId2 as AccountId2
import com.velvomex.internal.models.StashAccountState
import com.velvomex.internal.models.StashAccountType
import com.velvomex.internal.models.User
import com.velvomex.internal.models.UserId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.state.Restorable
import com.velvomex.state.extensions.applyKeyPrefix
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Maintains the user's accounts and the account that is currently selected.
 */
public class StashAccountsManager(
    private val preferences: StashAccountsPreferences,
    private val accountUtils: AccountUtils,
    private val accountSelector: AccountSelector,
    private val mixpanelLogger: MixpanelLogger,
    private val accountIncompletePredicate: AccountIncompletePredicate,
    private val accountStateErroredPredicate: AccountStateErroredPredicate,
    private val datadogEventFactory: DatadogEventLogger,
    private val eventFactory: StashAccountsEventFactory,
) : Restorable, Resettable, UserStateListener {

    /**
     * accounts below is this same list typed as read-only, not a copy, so callers see every later
     * add, replace and clear.
     */
    private val mutableAccounts = mutableListOf<Account>()

    public val accounts: List<Account> = mutableAccounts

    /**
     * Null until the first non-empty update and again after clearAccounts; getCurrentAccount
     * throws while it is null.
     */
    private var currentAccount: Account? = null
    /**
     * Set from user updates or a restored Bundle and read only by isUpdateNeeded.
     */
    private var iraEligible = false

    /**
     * Emits only from the merge path of updateAccounts, not on the first fill or on clear, and
     * late subscribers get no earlier lists.
     */
    private val accountsSubject = PublishSubject.create<List<Account>>()

    private fun trackAccountType() {
        // With no selection, or a selection whose isRoth is false, the property is "Invest".
        val accountType = if (currentAccount?.isRoth == true) "Roth" else "Invest"
        mixpanelLogger.setProperty(
            name = "AccountType",
            value = accountType,
        )
    }

    /**
     * Example: with iraEligible true, a complete account whose isEligibleForIra is false still
     * counts as needing an update.
     */
    private fun isUpdateNeeded(account: Account): Boolean = !account.isComplete ||
        (iraEligible && !account.isEligibleForIra)

    @Synchronized
    private fun updateSelection(account: Account?) {
        // A null account, or one that needs no update, leaves the selection untouched.
        if (account != null && isUpdateNeeded(account)) {
            setCurrentAccount(account)
        }
    }

    @Synchronized
    public fun hasAccounts(): Boolean = mutableAccounts.isNotEmpty()

    @Synchronized
    public fun hasLinkedAccounts(): Boolean = accounts.any { it.linkedAccountId != null }

    @Synchronized
    public fun hasIra(): Boolean = hasAccountOfType(StashAccountType.ROTH_IRA) ||
        hasAccountOfType(StashAccountType.TRADITIONAL_IRA)

    @Synchronized
    public fun hasBrokerage(): Boolean = hasAccountOfType(StashAccountType.PERSONAL_BROKERAGE)

    public fun sendDatadogEvent() {
        datadogEventFactory.log(eventFactory.accountsCleared())
    }

    public fun sendAccountsSourceEvent(source: AccountsResponseSource) {
        datadogEventFactory.log(
            eventFactory.accountsSet(
                accounts = accounts,
                currentAccount = currentAccount,
                source = source,
            )
        )
    }

    public fun sendCurrentAccountEvent() {
        datadogEventFactory.log(eventFactory.currentAccountSet(currentAccount))
    }

    /**
     * Add account or update an existing account if it was already set.
     */
    @Synchronized
    public fun updateAccount(account: Account, source: AccountsResponseSource) {
        updateAccounts(listOf(account), source)
    }

    /**
     * Adds the given accounts, replacing the accounts the manager already knows with the same id.
     */
    @Synchronized
    public fun updateAccounts(accounts: List<Account>, source: AccountsResponseSource) {
        // An empty batch does nothing: no event is logged and nothing is emitted.
        if (accounts.isEmpty()) return
        // First fill: the selector picks the current account directly, so preferences are not
        // written and the subject does not emit here.
        if (mutableAccounts.isEmpty()) {
            mutableAccounts.addAll(accounts)
            currentAccount = accountSelector.select(this.accounts)
            trackAccountType()
            sendAccountsSourceEvent(source)
            return
        }

        accounts.forEach {
            // Known ids are replaced in place and new ones appended, so order is kept. Example:
            // [A, B] merged with [B', C] gives [A, B', C].
            val oldAccount = accountUtils.findMatchingAccount(it.accountId, this.accounts)
            if (oldAccount == null) {
                mutableAccounts.add(it)
            } else {
                val index = mutableAccounts.indexOf(oldAccount)
                mutableAccounts[index] = it
            }
        }
        sendAccountsSourceEvent(source)
        // Emits the live backing list itself rather than a snapshot.
        accountsSubject.onNext(mutableAccounts)
    }

    /**
     * Returns the first account that is not closed, checking 'isPreferred' => 'isPrimary' =>
     * 'isRoth' => 'isOpen' => 'isSelectable' in that order.
     *
     * If no account matches these flags the current account is returned.
     */
    public fun getPreferredAccount(): Account {
        // Not synchronized; closed accounts are dropped before the flag checks, and the final
        // fallback throws when nothing is selected.
        val validAccounts = accounts.filter { it.state != StashAccountState.CLOSED }
        return validAccounts.find { it.isPreferred }
            ?: validAccounts.find { it.isPrimary }
            ?: validAccounts.find { it.isRoth }
            ?: validAccounts.find { it.isOpen }
            ?: validAccounts.find { it.isSelectable }
            ?: getCurrentAccount()
    }

    @Synchronized
    public fun getAccountById(accountId: AccountId2): Account = accounts.find {
        it.accountId == accountId
    } ?: error("Account for $accountId in $this is null")

    @Synchronized
    public fun getCurrentAccount(): Account = currentAccount
        ?: error("Current account in $this is null")

    @Synchronized
    public fun getIra(): Account = findAccountByType(StashAccountType.ROTH_IRA)
        ?: findAccountByType(StashAccountType.TRADITIONAL_IRA)
        ?: error("Ira in $this is null")

    @Synchronized
    public fun getBrokerage(): Account = findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
        ?: error("Brokerage in $this is null")

    @Synchronized
    public fun setCurrentAccount(account: Account?) {
        // Throws IllegalArgumentException for null or for an account whose id is not in the list.
        require(
            account != null && mutableAccounts.find { account.accountId == it.accountId } != null,
        ) {
            "Unknown account. What are you trying to do?"
        }
        // Reselecting the same id returns early, so no tracking, event or save happens, even when
        // the passed object differs from the stored one.
        if (account.accountId == currentAccount?.accountId) return
        currentAccount = account
        trackAccountType()
        sendCurrentAccountEvent()
        preferences.saveAccountId(account.accountId)
    }

    @Synchronized
    public fun setIraEligible(eligible: Boolean) {
        iraEligible = eligible
    }

    override fun restoreState(bundle: Bundle) {
        // A missing key gives null, which becomes an empty list and a no-op; restoring into a
        // non-empty manager merges rather than replaces.
        val accounts = bundle.getParcelableArrayList<Account>(accountsKey)
        updateAccounts(accounts.orEmpty(), AccountsResponseSource.Bundle)
        setIraEligible(bundle.getBoolean(iraEligibleKey))
    }

    override fun onUserChanged(userId: UserId) {
    }

    override fun reset() {
        // Clears the list, the selection and the saved preferences.
        clearAccounts()
    }

    override val key: String
        get() = storageKey

    override fun onUserUpdated(user: User) {
        setIraEligible(user.isIraEligible)
    }

    @Synchronized
    public fun selectAccountById(accountId: AccountId2?) {
        // Null ids and ids with no matching account are ignored.
        if (accountId != null) updateSelection(findAccountById(accountId))
    }

    @Synchronized
    public fun selectBrokerageIfNeeded() {
        // With no brokerage nothing changes; otherwise the brokerage replaces any selection that
        // is not preferred.
        val brokerage = findAccountByType(StashAccountType.PERSONAL_BROKERAGE) ?: return

        val account = currentAccount
        if (account == null || !account.isPreferred) {
            setCurrentAccount(brokerage)
        }
    }

    /**
     * Clear all internal [Account]s.
     */
    @Synchronized
    public fun clearAccounts() {
        // Subscribers to accountsSubject are not notified of the clear.
        mutableAccounts.clear()
        currentAccount = null
        preferences.clear()
        sendDatadogEvent()
    }

    @Synchronized
    public fun findAccountById(accountId: AccountId2): Account? = accounts.find {
        it.accountId == accountId
    }

    @Synchronized
    public fun findAccountByType(type: StashAccountType): Account? = accounts.find {
        it.type == type
    }

    /**
     * Lower numbers sort first. Because the when is exhaustive, a new enum entry needs a case here
     * before the code will compile.
     */
    public fun getAccountTypePriority(accountType: StashAccountType): Int {
        return when (accountType) {
            StashAccountType.ROTH_IRA -> 1
            StashAccountType.TRADITIONAL_IRA -> 2
            StashAccountType.PERSONAL_BROKERAGE -> 0
            StashAccountType.CUSTODIAN -> 3

            // Sorted after all other types
            StashAccountType.ROBO_PERSONAL_BROKERAGE,
            StashAccountType.UNKNOWN,
            -> Int.MAX_VALUE
        }
    }

    public fun getAccountsSubject(): Observable<List<Account>> = accountsSubject

    override fun toBundle(): Bundle = bundleOf(
        iraEligibleKey to iraEligible,
        accountsKey to ArrayList(accounts),
    )

    @Synchronized
    public fun getSortedAccounts(): List<Account> {
        // Example: Roth "B", brokerage "Z" and Roth "A" sort as brokerage Z, Roth A, Roth B. Robo
        // brokerage and unknown both rank Int.MAX_VALUE, compare as equal, and keep their list
        // order because the sort is stable.
        return accounts.sortedWith { op1, op2 ->
            if (op1.type != op2.type) {
                getAccountTypePriority(op1.type).compareTo(
                    getAccountTypePriority(op2.type),
                )
            } else {
                op1.displayName.compareTo(op2.displayName)
            }
        }
    }

    @Synchronized
    public fun getSelectedAccount(): Account? = currentAccount

    @Synchronized
    public fun getPendingAccounts(accountType: StashAccountType): List<Account> {
        // An account qualifies when its type matches and any one of these holds: its state is in
        // PENDING_QUEUED_FOR_APEX, the errored predicate passes, or the incomplete predicate
        // passes.
        return accounts.filter { account ->
            account.type == accountType &&
                (
                    StashAccountState.PENDING_QUEUED_FOR_APEX.contains(account.state) ||
                        accountStateErroredPredicate.test(account) ||
                        accountIncompletePredicate.test(account)
                    )
        }
    }

    @Synchronized
    public fun getOpenAccounts(): List<Account> =
        accounts.filter { it.state != StashAccountState.CLOSED }

    @Synchronized
    public fun hasAccountOfType(accountType: StashAccountType): Boolean = accounts.any { it.type == accountType }

    companion object {
        /**
         * Prefixed with this class; the first two key the Bundle entries and storageKey backs key.
         */
        private val iraEligibleKey = "ira_eligible".applyKeyPrefix<StashAccountsManager>()
        private val accountsKey = "accounts".applyKeyPrefix<StashAccountsManager>()
        private val storageKey = "stash_accounts".applyKeyPrefix<StashAccountsManager>()
    }
}
