/*
 * Turns the client's account list into domain Account objects and keeps the list order. Id, type
 * and balance go through the injected id, type and money mappers. Title, percentage and debit-card
 * flag are copied unchanged.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.experiences.model.accounts.Account
import com.velvomex.client.experiences.model.accounts.AccountType

internal class ActiveAccountsMapper(
    private val accountIdMapper: AccountIdMapper,
    private val activeAccountTypeMapper: ActiveAccountTypeMapper,
    private val moneyMapper: MoneyMapper,
) {
    fun toActiveAccounts(clientModel: List<Account>): List<com.velvomex.features.mystash.domain.model.Account> {
        // UNSPECIFIED accounts are dropped, so three input accounts with one UNSPECIFIED give two,
        // and an empty input gives an empty list.
        return clientModel
            .filter { it.type != AccountType.ACCOUNT_TYPE_UNSPECIFIED }
            .map { account ->
                com.velvomex.features.mystash.domain.model.Account(
                    id = accountIdMapper.toDomainAccountId(account.id),
                    type = activeAccountTypeMapper.toDomainAccountType(account.type),
                    title = account.title,
                    balance = moneyMapper.toInternalMoney(account.balance),
                    moneyEarned = account.moneyEarned?.let { moneyMapper.toInternalMoney(it) },
                    percentageOfTotalValue = account.percentageOfTotalValue,
                    requestedDebitCard = account.requestedDebitCard,
                )
            }
    }
}
