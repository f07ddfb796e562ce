/*
 * Assembles a domain account from a client card account by calling the id, type, auto-stash,
 * position and history item mappers for each part.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.CardAccount as ClientCardAccount
import com.velvomex.features.invest.card.domain.model.Account2 as Account

class CardAccountMapper(
    private val accountIdMapper: AccountIdMapper,
    private val accountTypeMapper: AccountTypeMapper,
    private val autoStashMapper: AutoStashMapper,
    private val userInvestmentMapper: UserInvestmentMapper,
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
) {

    /**
     * An absent autoStash, position or recentTransactions stays null instead of becoming an empty
     * value; a present transaction list keeps its order and length.
     */
    fun map(clientModel: ClientCardAccount): Account = Account(
        id = accountIdMapper.map(clientModel.id),
        type = accountTypeMapper.map(clientModel.type),
        title = clientModel.title,
        autoStash = clientModel.autoStash?.let { autoStashMapper.map(it) },
        position = clientModel.position?.let { userInvestmentMapper.map(it) },
        transactions = clientModel.recentTransactions?.map { accountHistoryItemMapper.map(it) }
    )

}
