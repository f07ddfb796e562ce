/*
 * Maps each client transaction status to the domain status of the same name. TransactionMapper
 * calls it for every transaction's status, so the pending entries of the transactions tile also
 * pass through here.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.TransactionStatusType as ClientTransactionStatusTypeModel
import com.velvomex.features.checking.integration.model.TransactionStatusType as TransactionStatusTypeDomain

/**
 * Mapper from client transaction status type [ClientTransactionStatusTypeModel] to the domain transaction status
 * type [TransactionStatusTypeDomain].
 */
public class TransactionStatusTypeMapper {
    /**
     * The when has fourteen branches and no else branch, so a new client status breaks compilation
     * until it is mapped. No two statuses are merged, and UNKNOWN comes only from the client's own
     * UNKNOWN.
     */
    public fun mapTransactionStatusType(model: ClientTransactionStatusTypeModel): TransactionStatusTypeDomain =
        when (model) {
            // Branch order has no effect, since each branch compares against a distinct constant.
            ClientTransactionStatusTypeModel.PENDING -> TransactionStatusTypeDomain.PENDING
            ClientTransactionStatusTypeModel.DECLINED -> TransactionStatusTypeDomain.DECLINED
            ClientTransactionStatusTypeModel.REMOVED -> TransactionStatusTypeDomain.REMOVED
            ClientTransactionStatusTypeModel.EXPIRED -> TransactionStatusTypeDomain.EXPIRED
            ClientTransactionStatusTypeModel.COMPLETED -> TransactionStatusTypeDomain.COMPLETED
            ClientTransactionStatusTypeModel.APPROVED -> TransactionStatusTypeDomain.APPROVED
            ClientTransactionStatusTypeModel.ON_HOLD -> TransactionStatusTypeDomain.ON_HOLD
            ClientTransactionStatusTypeModel.REJECTED -> TransactionStatusTypeDomain.REJECTED
            ClientTransactionStatusTypeModel.CANCELED -> TransactionStatusTypeDomain.CANCELED
            ClientTransactionStatusTypeModel.REVERSED -> TransactionStatusTypeDomain.REVERSED
            ClientTransactionStatusTypeModel.CLEARED -> TransactionStatusTypeDomain.CLEARED
            ClientTransactionStatusTypeModel.DISALLOWED -> TransactionStatusTypeDomain.DISALLOWED
            ClientTransactionStatusTypeModel.UNDER_REVIEW -> TransactionStatusTypeDomain.UNDER_REVIEW
            ClientTransactionStatusTypeModel.UNKNOWN -> TransactionStatusTypeDomain.UNKNOWN
        }
}
