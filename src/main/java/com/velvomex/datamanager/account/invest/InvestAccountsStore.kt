/*
 * Holds the user's invest accounts in memory, chooses and tracks a current account, and saves both
 * to and from a Bundle. Data arrives through updateAccounts. The first non-empty batch fills the
 * list and lets the resolver pick the current account. Later batches replace or append accounts by
 * id and emit the list on accountsObservable. Current-account changes go through
 * setCurrentAccount, which logs to Mixpanel and Datadog and stores the id in preferences;
 * clearAccounts resets the list, the current account and that stored id. Most members synchronize
 * on the store instance, so readers and writers share one mutable list.
 */
package com.velvomex.datamanager.account.invest

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable
import com.velvomex.datamanager.account.invest.predicate.AccountStatusPredicate
import com.velvomex.datamanager.account.invest.predicate.SupportedStatePredicate
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountState
import com.velvomex.internal.models.StashAccountType
import com.velvomex.internal.models.User2
import com.velvomex.internal.models.UserId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys.createStateKey
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * @param preferences [InvestAccountsStore] preferences
 * @param accountUtils [StashAccountFinder] util methods for accounts
 * @param accountSelector Policy for selecting initial/primary account
 * @param mixpanelLogger [MixpanelLogger] tracks the current account type
 * @param accountIncompletePredicate [AccountStatusPredicate] checks whether this account is complete
 * @param accountStateErroredPredicate [SupportedStatePredicate] StashAccount has a state that corresponds to an error
 * @param datadogEventFactory [DatadogLogger] object for logging to Datadog
 * @param eventFactory [AccountsAnalyticsTracker] object for building up Datadog event data
 */
class InvestAccountsStore(
        private val preferences: InvestPreferences,
        private val accountUtils: StashAccountFinder,
        private val accountSelector: StashAccountResolver,
        private val mixpanelLogger: MixpanelLogger,
        private val accountIncompletePredicate: AccountStatusPredicate,
        private val accountStateErroredPredicate: SupportedStatePredicate,
        private val datadogEventFactory: DatadogLogger,
        private val eventFactory: AccountsAnalyticsTracker,
) :
    BundleSavable,
    Refreshable,
    DataListener {

    /**
     * Backing list mutated only by updateAccounts and clearAccounts.
     */
    private val stashAccountsList = mutableListOf<StashAccount2>()
    /**
     * Same list object exposed read-only, not a copy, so callers see later changes.
     */
    val accounts: List<StashAccount2> = stashAccountsList
    /**
     * PublishSubject has no replay, so subscribers get only emissions made after they subscribe.
     */
    private val accountsSubject: PublishSubject<List<StashAccount2>> = PublishSubject.create()

    // Emits the account list whenever existing accounts are updated
    val accountsObservable: Observable<List<StashAccount2>>
        get() = accountsSubject

    /**
     * Only the getter is synchronized; writes happen inside synchronized methods of this class.
     */
    @get:Synchronized
    var currentAccount: StashAccount2? = null
        private set

    /**
     * Only the setter is synchronized; reads are not.
     */
    @set:Synchronized
    var iraEligible:  Boolean = false

    /**
     * Goes through updateAccounts, so a missing array becomes an empty list and is ignored, and a
     * non-empty store merges instead of being replaced.
     */
    override fun restoreFromBundle(bundle: Bundle) {
        updateAccounts(
            bundle.getParcelableArrayList(ACCOUNTS_KEY) ?: emptyList(),
            AccountsResponseSource.Bundle,
        )
        iraEligible = bundle.getBoolean(IRA_ELIGIBLE_KEY)
    }

    override fun onDataUpdated(userId: UserId2) {
        // no-op
    }

    override val key = STASH_ACCOUNTS_KEY

    /**
     * A refresh only empties the store; refilling it is left to whoever calls updateAccounts next.
     */
    override fun refresh() {
        clearAccounts()
    }

    /**
     * A null id, an id not in the list, or an ineligible account leaves the current account
     * unchanged.
     */
    @Synchronized
    fun updateCurrentAccount(accountId: StashAccountId2?) {
        accountId?.let { findAccountById(it) }
            .let(::selectIfEligible)
    }

    /**
     * Labels the event "Roth" only for a Roth IRA; every other account, or none, is "Invest".
     */
    private fun trackAccountType() {
        mixpanelLogger.trackEventWithLabel(
            "AccountType",
            if (currentAccount?.isRothIra == true) "Roth"
            else "Invest"
        )
    }

    /**
     * && binds tighter than ||, so any non-IRA qualifies, while an IRA needs iraEligible and a
     * complete account. For example, a Roth IRA with iraEligible false is skipped.
     */
    private fun shouldSelect(account: StashAccount2) =
        !account.isIra || iraEligible && !account.isIncomplete

    @Synchronized
    private fun selectIfEligible(account: StashAccount2?) {
        if (account != null && shouldSelect(account)) {
            setCurrentAccount(account)
        }
    }

    /**
     * An account of the given type counts when it is queued for Apex, is in an error state, or is
     * incomplete; any one of these is enough.
     */
    @Synchronized
    fun getPendingAccounts(accountType: StashAccountType): List<StashAccount2> =
        accounts
            .filter(
                { account ->
                    account.type == accountType &&
                        (
                            account.state in StashAccountState.PENDING_QUEUED_FOR_APEX ||
                                accountStateErroredPredicate.test(account) ||
                                accountIncompletePredicate.test(account)
                            )
                }
            )

    @get:Synchronized
    val openAccounts: List<StashAccount2>
        get() = accounts.filter { it.state != StashAccountState.CLOSED }

    @Synchronized
    fun hasAccountOfType(accountType: StashAccountType) =
        accounts.any { it.type == accountType }

    @Synchronized
    fun hasAccounts() = stashAccountsList.isNotEmpty()

    /**
     * True as soon as any account has an eSignatureAgreedAt value.
     */
    fun hasUnlinkedAccount() = accounts.any { it.eSignatureAgreedAt != null }

    @Synchronized
    fun hasIraAccount() =
        hasAccountOfType(StashAccountType.ROTH_IRA) ||
            hasAccountOfType(StashAccountType.TRADITIONAL_IRA)

    @Synchronized
    fun hasBrokerageAccount() =
        hasAccountOfType(StashAccountType.PERSONAL_BROKERAGE)

    // region Datadog Support

    fun reportAccountsCleared() =
        datadogEventFactory.logException(eventFactory.accountsClearedEvent())

    /**
     * All three reporters send their events through logException.
     */
    fun reportAccountsUpdated(source: AccountsResponseSource) =
        datadogEventFactory.logException(eventFactory.accountsSetEvent(accounts, currentAccount, source))

    fun reportCurrentAccountChanged() =
        datadogEventFactory.logException(eventFactory.currentAccountSetEvent(currentAccount))

    // endregion

    @Synchronized
    fun addAccount(account: StashAccount2, source: AccountsResponseSource) = updateAccounts(listOf(account), source)

    @Synchronized
    fun updateAccounts(accounts: List<StashAccount2>, source: AccountsResponseSource) {
        // Empty updates are ignored
        if (accounts.isEmpty()) {
            return
        }

        // First-fill path: the resolver chooses the current account directly, bypassing
        // setCurrentAccount, so preferences are not written and accountsObservable does not emit
        // here.
        if (stashAccountsList.isEmpty()) {
            stashAccountsList.addAll(accounts)
            currentAccount = accountSelector.resolveAccount(this.accounts)
            trackAccountType()

            reportAccountsUpdated(source)
            return
        }

        // Merges by id: a known id is replaced in place and an unknown one is appended. For
        // example, [A, B] updated with [B', C] becomes [A, B', C].
        accounts.forEach {
            val accountToUpdate = accountUtils.findAccountById(it.id, stashAccountsList)
            if (accountToUpdate == null) {
                stashAccountsList.add(it)
            } else {
                val index = stashAccountsList.indexOf(accountToUpdate)
                stashAccountsList[index] = it
            }
        }.also {
            reportAccountsUpdated(source)
            // Emits the live backing list itself, not a snapshot.
            accountsSubject.onNext(stashAccountsList)
        }
    }

    /**
     * Picks the first open account in priority order: personal brokerage, robo brokerage, Roth
     * IRA, traditional IRA, custodian. With none open, it falls back to requireCurrentAccount,
     * which throws if no account is current.
     */
    val defaultAccount: StashAccount2
        get() {
            val accounts = this.accounts.filter { it.state != StashAccountState.CLOSED }
            return accounts.firstOrNull { it.isPersonalBrokerage } ?:
                accounts.firstOrNull { it.isRoboPersonalBrokerage } ?:
                accounts.firstOrNull { it.isRothIra } ?:
                accounts.firstOrNull { it.isTraditionalIra } ?:
                accounts.firstOrNull { it.isCustodian } ?:
                requireCurrentAccount()
        }

    /**
     * Orders accounts by getAccountTypeRank ascending, and by typeTitle within the same type.
     */
    val sortedAccounts: List<StashAccount2>
        get() = accounts.sortedWith { first, second ->
            if (first.type != second.type) {
                getAccountTypeRank(first.type)
                    .compareTo(getAccountTypeRank(second.type))
            } else {
                first.typeTitle.compareTo(second.typeTitle)
            }
        }

    @Synchronized
    fun getAccountById(accountId: StashAccountId2) =
        accounts.firstOrNull { it.id == accountId }
            ?: throw IllegalStateException("Account for $accountId in $this is null")

    @Synchronized
    fun requireCurrentAccount() = currentAccount
            ?: throw IllegalStateException("Current account in $this is null")

    @Synchronized
    fun requireIraAccount() =
        findAccountByType(StashAccountType.ROTH_IRA)
            ?: findAccountByType(StashAccountType.TRADITIONAL_IRA)
            ?: throw IllegalStateException("Ira in $this is null")

    @Synchronized
    fun requireBrokerageAccount() =
        findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
            ?: throw IllegalStateException("Brokerage in $this is null")

    @Synchronized
    fun setCurrentAccount(account: StashAccount2?) {
        // Membership is checked by id, and require throws IllegalArgumentException on null or an
        // unknown account.
        require(account != null && stashAccountsList.find { it.id == account.id } != null) {
            "Unknown account. What are you trying to do?"
        }

        // An account with the same id as the current one changes nothing, even if it is a newer
        // object, and logs nothing.
        if (account.id != currentAccount?.id) {
            currentAccount = account
            trackAccountType()

            reportCurrentAccountChanged()
            // Persisting the id here is what clearAccounts undoes through
            // preferences.clearCurrentAccount.
            preferences.setCurrentAccountId(account.id)
        }
    }

    /**
     * Lower ranks sort first: brokerage 0, Roth 1, traditional 2, custodian 3. Robo brokerage and
     * unknown share Int.MAX_VALUE and fall back to typeTitle order.
     */
    fun getAccountTypeRank(accountType: StashAccountType) = when(accountType) {
        StashAccountType.ROTH_IRA -> 1
        StashAccountType.TRADITIONAL_IRA -> 2
        StashAccountType.PERSONAL_BROKERAGE -> 0
        StashAccountType.CUSTODIAN -> 3
        StashAccountType.ROBO_PERSONAL_BROKERAGE,
        StashAccountType.UNKNOWN -> Int.MAX_VALUE
    }

    /**
     * Copies the accounts into an ArrayList snapshot; restoreFromBundle reads it back with
     * getParcelableArrayList.
     */
    override fun toBundle(): Bundle = bundleOf(
        IRA_ELIGIBLE_KEY to iraEligible,
        ACCOUNTS_KEY to ArrayList(accounts),
    )

    @Synchronized
    fun clearAccounts() {
        // iraEligible is not reset here and keeps its last value.
        stashAccountsList.clear()
        currentAccount = null
        preferences.clearCurrentAccount()
        reportAccountsCleared()
    }

    @Synchronized
    fun ensureBrokerageSelected() {
        val brokerage = findAccountByType(StashAccountType.PERSONAL_BROKERAGE) ?: return
        // Selects the brokerage only when it exists and the current account is missing or not a
        // personal brokerage.
        if (currentAccount == null || currentAccount?.isPersonalBrokerage != true) setCurrentAccount(brokerage)
    }

    // region Utility Methods
    @Synchronized
    fun findAccountByType(type: StashAccountType) = accounts.find { it.type == type }

    @Synchronized
    fun findAccountById(accountId: StashAccountId2) =
        accounts.find { it.id == accountId }
    // endregion

    override fun onDataRemoved(user: User2) {
        // Copies the user's IRA eligibility, which shouldSelect uses when picking an IRA.
        iraEligible = user.isIraEligible
    }

    companion object {
        /**
         * Keys are scoped to this class, so they do not clash with other BundleSavable stores.
         */
        private val IRA_ELIGIBLE_KEY = createStateKey("ira_eligible", InvestAccountsStore::class.java)
        private val ACCOUNTS_KEY = createStateKey("accounts", InvestAccountsStore::class.java)
        private val STASH_ACCOUNTS_KEY = createStateKey("stash_accounts", InvestAccountsStore::class.java)
    }
}
