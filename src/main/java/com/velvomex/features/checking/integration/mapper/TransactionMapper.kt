package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.Transaction as ClientTransactionModel
import com.velvomex.features.checking.integration.model.Transaction as InternalTransaction
import com.velvomex.features.checking.transactions.shared.mapper.TransactionIdMapper

/**
 * Mapper from client `Transaction` to the internal domain `Transaction`.
 *
 * @property transactionIdMapper mapper from client transaction id to domain transaction id
 * @property transactionStatusTypeMapper mapper from client transaction status type to domain
 *     transaction status type
 * @property moneyMapper mapper from client money to domain money
 * @property transactionCategoryMapper mapper from client transaction category to domain
 *     transaction category
 */
public class TransactionMapper(
    private val transactionIdMapper: TransactionIdMapper,
    private val transactionStatusTypeMapper: TransactionStatusTypeMapper,
    private val moneyMapper: MoneyMapper,
    private val transactionCategoryMapper: TransactionCategoryMapper,
) {
    /**
     * Only id, status, amount and category go through other mappers; posted, typeDescription, memo
     * and isCredit are copied unchanged. A null category stays null and transactionCategoryMapper
     * is not called for it, so that mapper never has to handle null.
     */
    public fun mapTransaction(clientModel: ClientTransactionModel): InternalTransaction =
        InternalTransaction(
            id = transactionIdMapper.toDomain(clientModel.id),
            posted = clientModel.posted,
            typeDescription = clientModel.typeDescription,
            memo = clientModel.memo,
            status = transactionStatusTypeMapper.mapTransactionStatusType(clientModel.status),
            isCredit = clientModel.isCredit,
            amount = moneyMapper.toMoney(clientModel.amount),
            category = clientModel.category?.let(transactionCategoryMapper::toDomain),
        )
}
