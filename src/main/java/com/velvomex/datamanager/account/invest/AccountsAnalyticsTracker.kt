/*
 * Builds Datadog events that describe changes to the investment account list and to the selected
 * current account. Each builder passes a property block to DatadogEventBuilders.buildNamedEvent
 * under a fixed event name. Each account is reduced to an id string and a readable type name, and
 * the response source is mapped to a name. A null account produces properties with null values;
 * they are not left out here.
 */
package com.velvomex.datamanager.account.invest

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType

class AccountsAnalyticsTracker {

    /**
     * This event carries only its name and no properties.
     */
    fun accountsClearedEvent(): DatadogEvent =
        DatadogEventBuilders.buildNamedEvent(EVENT_ACCOUNTS_CLEARED) {}

    fun accountsSetEvent(
        accounts: List<StashAccount2>,
        currentAccount: StashAccount2?,
        responseSource: AccountsResponseSource,
    ): DatadogEvent =
        DatadogEventBuilders.buildNamedEvent(EVENT_ACCOUNTS_SET) {
            // The accounts property is a list of per-account maps, so a single event describes the
            // whole list.
            addProperties(
                PROP_CURRENT_ACCOUNT_ID to currentAccount?.id?.uuid?.toString(),
                PROP_ACCOUNTS to accounts.map { it.accountProperties() },
                PROP_SOURCE to responseSource.sourceName(),
            )
        }

    fun currentAccountSetEvent(currentAccount: StashAccount2?): DatadogEvent =
        DatadogEventBuilders.buildNamedEvent(EVENT_CURRENT_ACCOUNT_SET) {
            addAllProperties(currentAccount.accountProperties())
        }

    /**
     * This is declared on the nullable type. For example, currentAccountSetEvent(null) adds
     * account_id = null and account_type = null.
     */
    private fun StashAccount2?.accountProperties() = mapOf(
        PROP_ACCOUNT_ID to this?.id?.uuid?.toString(),
        PROP_ACCOUNT_TYPE to this?.type?.accountTypeName(),
    )

    /**
     * This is an exhaustive when with no else branch, so a new enum constant will not compile
     * until it is given a name here.
     */
    private fun AccountsResponseSource.sourceName(): String = when (this) {
        AccountsResponseSource.Bundle -> "Bundle"
        AccountsResponseSource.AccountService -> "AccountService"
        AccountsResponseSource.EssentialDataInitializer -> "EssentialDataInitializer"
        AccountsResponseSource.OnboardingService -> "OnboardingService"
        AccountsResponseSource.OnboardingAccountService -> "OnboardingAccountService"
        AccountsResponseSource.OnboardingBffService -> "OnboardingBffService"
        AccountsResponseSource.UserService -> "UserService"
    }

    private fun StashAccountType?.accountTypeName(): String? = when (this) {
        null -> null
        StashAccountType.ROTH_IRA -> "RothIRA"
        StashAccountType.TRADITIONAL_IRA -> "TraditionalIRA"
        StashAccountType.PERSONAL_BROKERAGE -> "PersonalBrokerage"
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> "RoboPersonalBrokerage"
        StashAccountType.CUSTODIAN -> "Custodian"
        StashAccountType.UNKNOWN -> "Unknown"
    }

    private companion object {
        const val EVENT_ACCOUNTS_SET = "stash_accounts_set"
        const val EVENT_ACCOUNTS_CLEARED = "stash_accounts_cleared"
        const val EVENT_CURRENT_ACCOUNT_SET = "stash_accounts_current_account_set"

        const val PROP_CURRENT_ACCOUNT_ID = "current_account_id"
        const val PROP_ACCOUNTS = "accounts"
        const val PROP_ACCOUNT_ID = "account_id"
        const val PROP_ACCOUNT_TYPE = "account_type"
        const val PROP_SOURCE = "source"
    }
}
