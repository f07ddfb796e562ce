/*
 * Builds analytics events that record changes to a user's investment accounts: the list being
 * cleared, a new list being set, and the current account changing. A private helper reduces each
 * account to its id and a readable type label. That helper is reused for every account in the list
 * event and for the current-account event. The factory holds no state of its own.
 */
package com.velvomex.datamanager.account.invest

import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.internal.models.StashAccountType

class StashAccountsEventFactory {
    /**
     * A null account still yields both keys, each with a null value, so the event keeps the same
     * keys.
     */
    private fun buildAccountMap(account: Account?): Map<String, String?> =
        mapOf(
            "account_id" to account?.accountId?.uuid?.toString(),
            "account_type" to account?.accountType?.accountTypeName(),
        )

    /**
     * This when has no else branch, so a new enum constant will not compile until it gets a label
     * here.
     */
    private fun StashAccountType.accountTypeName(): String =
        when (this) {
            StashAccountType.ROTH_IRA -> "RothIRA"
            StashAccountType.TRADITIONAL_IRA -> "TraditionalIRA"
            StashAccountType.PERSONAL_BROKERAGE -> "PersonalBrokerage"
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> "RoboPersonalBrokerage"
            StashAccountType.CUSTODIAN -> "Custodian"
            StashAccountType.UNKNOWN -> "Unknown"
        }

    fun accountsCleared() =
        event("stash_accounts_cleared") {}

    fun accountsSet(
        accounts: List<Account>,
        currentAccount: Account?,
        responseSource: AccountsResponseSource,
    ) = event("stash_accounts_set") {
        // Each account becomes its own map under "accounts", while the current account is sent
        // only as its id.
        val accountMaps = accounts.map { buildAccountMap(it) }
        add(
            "current_account_id" to currentAccount?.accountId?.uuid?.toString(),
            "accounts" to accountMaps,
            "source" to
                when (responseSource) {
                    AccountsResponseSource.Bundle -> "Bundle"
                    AccountsResponseSource.AccountService -> "AccountService"
                    AccountsResponseSource.EssentialDataInitializer -> "EssentialDataInitializer"
                    AccountsResponseSource.OnboardingService -> "OnboardingService"
                    AccountsResponseSource.OnboardingAccountService -> "OnboardingAccountService"
                    AccountsResponseSource.OnboardingBffService -> "OnboardingBffService"
                    AccountsResponseSource.UserService -> "UserService"
                },
        )
    }

    fun currentAccountSet(currentAccount: Account?) =
        event("stash_accounts_current_account_set") {
            // Here the id and type keys sit at the top level of the event instead of being nested.
            addAll(buildAccountMap(currentAccount))
        }
}
