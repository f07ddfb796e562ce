package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.TransactionsTileContent as ClientTransactionsTileContentModel
import com.velvomex.features.checking.integration.model.TransactionsTileContent as InternalTransactionsTileContentModel

/**
 * Mapper from client `TransactionsTileContent.Transactions` to the internal domain
 * `TransactionsTileContent.Transactions`.
 *
 * @property contentIdMapper mapper from client content id to domain content id
 * @property transactionMapper mapper from client transaction to domain transaction
 * @property accountTransactionsMapper mapper from client account transactions to domain account
 *     transactions
 * @property moneyLegacyMapper mapper from client money to domain money
 * @property monthSpendInsightMapper mapper from client month spend insight to domain month spend
 *     insight
 */
public class TransactionsTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val transactionMapper: TransactionMapper,
    private val accountTransactionsMapper: AccountTransactionsMapper,
    private val moneyLegacyMapper: MoneyMapper,
    private val monthSpendInsightMapper: MonthSpendInsightMapper,
) {
    /**
     * pending and transactions are mapped independently, each keeping its order and
     * size. currentMonthSpend goes through moneyLegacyMapper, which is an ordinary MoneyMapper. A null
     * currentMonthSpendInsight stays null without calling its mapper, while contentId is always
     * converted.
     */
    public fun mapTransactionsTileContent(
        clientModel: ClientTransactionsTileContentModel.Transactions,
    ): InternalTransactionsTileContentModel.Transactions =
        InternalTransactionsTileContentModel.Transactions(
            pending = clientModel.pending.map(transactionMapper::mapTransaction),
            transactions = clientModel.transactions.map(accountTransactionsMapper::toDomain),
            currentMonthSpend = moneyLegacyMapper.toMoney(clientModel.currentMonthSpend),
            currentMonthSpendInsight =
                clientModel.currentMonthSpendInsight?.let(monthSpendInsightMapper::toMonthSpendInsight),
            contentId = contentIdMapper.toContentId(clientModel.contentId),
        )
}
