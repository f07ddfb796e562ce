/*
 * Converts the API transaction status type to the domain type of the same name, one constant at a
 * time; the import alias lets two types called TransactionStatusType be used in one file.
 */
package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.TransactionStatusType as ApiTransactionStatusType
import com.velvomex.features.checking.transactions.shared.model.TransactionStatusType
import javax.inject.Inject

class TransactionStatusTypeMapper @Inject constructor() {

    fun toDomain(apiModel: ApiTransactionStatusType): TransactionStatusType {
        // Each of the fourteen API constants, UNKNOWN included, maps to the domain constant with
        // the same name. The when is returned directly, so it must be exhaustive, and a new API
        // status will not compile until it gets a branch here. This class maps in one direction
        // only.
        return when (apiModel) {
            ApiTransactionStatusType.PENDING -> TransactionStatusType.PENDING
            ApiTransactionStatusType.DECLINED -> TransactionStatusType.DECLINED
            ApiTransactionStatusType.REMOVED -> TransactionStatusType.REMOVED
            ApiTransactionStatusType.EXPIRED -> TransactionStatusType.EXPIRED
            ApiTransactionStatusType.COMPLETED -> TransactionStatusType.COMPLETED
            ApiTransactionStatusType.APPROVED -> TransactionStatusType.APPROVED
            ApiTransactionStatusType.ON_HOLD -> TransactionStatusType.ON_HOLD
            ApiTransactionStatusType.REJECTED -> TransactionStatusType.REJECTED
            ApiTransactionStatusType.CANCELED -> TransactionStatusType.CANCELED
            ApiTransactionStatusType.REVERSED -> TransactionStatusType.REVERSED
            ApiTransactionStatusType.CLEARED -> TransactionStatusType.CLEARED
            ApiTransactionStatusType.DISALLOWED -> TransactionStatusType.DISALLOWED
            ApiTransactionStatusType.UNDER_REVIEW -> TransactionStatusType.UNDER_REVIEW
            ApiTransactionStatusType.UNKNOWN -> TransactionStatusType.UNKNOWN
        }
    }
}
