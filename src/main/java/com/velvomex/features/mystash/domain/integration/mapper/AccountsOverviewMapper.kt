/*
 * Builds MyStashData from an accounts overview response and an optional eligible-accounts list.
 * Accounts go through ActiveAccountsMapper, eligible accounts through EligibleAccountsMapper, and
 * response totals through ExperienceMoneyMapper, while the stash-bank flag is worked out here. No
 * state is kept between calls.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.experiences.model.accounts.AccountsOverviewResponse
import com.velvomex.client.customers.model.subscriptions.EligibleAccount
import com.velvomex.features.mystash.domain.model.MyStashData

internal class AccountsOverviewMapper(
    private val activeAccountsMapper: ActiveAccountsMapper,
    private val eligibleAccountsMapper: EligibleAccountsMapper,
    private val experienceMoneyMapper: ExperienceMoneyMapper,
) {
    fun toAccountsOverview(
        accountsResponse: AccountsOverviewResponse,
        eligibleAccounts: List<EligibleAccount>?,
    ): MyStashData {
        val activeAccounts = activeAccountsMapper.toActiveAccounts(accountsResponse.accounts)
        // A null eligible list stays null in MyStashData rather than becoming an empty list.
        val eligibleAccountsTransformedList =
            eligibleAccounts?.let { eligibleAccountsMapper.toEligibleAccounts(clientModel = it) }

        return accountsResponse.run {
            // Tested on the unfiltered response accounts: one BANK_DDA account makes this true,
            // and an empty list gives false.
            val hasStashBankAccount = accounts.any { account ->
                account.type == com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_BANK_DDA
            }

            MyStashData(
                totalValue = experienceMoneyMapper.toInternalMoney(money = totalValue),
                userHasFunded = userHasFunded,
                totalMoneyEarned = totalMoneyEarned?.let { totalMoneyEarned ->
                    experienceMoneyMapper.toInternalMoney(totalMoneyEarned)
                },
                activeAccounts = activeAccounts,
                eligibleAccounts = eligibleAccountsTransformedList,
                stashBankActivated = hasStashBankAccount,
            )
        }
    }
}
