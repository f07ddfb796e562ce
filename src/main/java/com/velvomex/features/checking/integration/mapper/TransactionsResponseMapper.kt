package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.TransactionsResponse as ClientTransactionResponseModel
import com.velvomex.features.checking.integration.model.response.TransactionsResponse as InternalTransactionResponse

/**
 * Mapper from client `TransactionsResponse` to the internal domain `TransactionsResponse`.
 *
 * @property accountTransactionsMapper mapper from client `AccountTransactions` to the internal
 *     `AccountTransactions`
 */
public class TransactionsResponseMapper(
    private val accountTransactionsMapper: AccountTransactionsMapper,
) {
    /**
     * Each account transactions entry is mapped in list order; an empty client list gives an empty
     * domain list, and the size never changes.
     */
    public fun mapTransactionsResponse(clientModel: ClientTransactionResponseModel): InternalTransactionResponse =
        InternalTransactionResponse(
            transactions =
                clientModel.transactions.map(accountTransactionsMapper::toDomain),
        )
}
