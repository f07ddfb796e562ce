/*
 * Maps the client make-transfer status into the status enum nested in the domain transfer
 * response. The client type is imported under the alias TransferStatus, so that name here means
 * the client enum, not a domain type.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MakeTransferStatus as TransferStatus

class TransferStatusMapper {
    fun toDomain(clientModel: TransferStatus) = when (clientModel) {
        TransferStatus.COMPLETED -> MakeTransferResponse.Transfer.Status.COMPLETED
        TransferStatus.PROCESSING -> MakeTransferResponse.Transfer.Status.PROCESSING
        TransferStatus.HOLD_3_DAYS -> MakeTransferResponse.Transfer.Status.HOLD_3_DAYS
        TransferStatus.HOLD_5_DAYS -> MakeTransferResponse.Transfer.Status.HOLD_5_DAYS
        TransferStatus.UNKNOWN -> MakeTransferResponse.Transfer.Status.UNKNOWN
    }
}
