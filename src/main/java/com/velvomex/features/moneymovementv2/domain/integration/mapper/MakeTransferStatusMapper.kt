/*
 * Converts the transfer-router transfer status to the domain status with the same name. UNKNOWN is
 * passed through as an ordinary value, not treated as an error.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.MakeTransferStatus
import com.velvomex.client.transferrouter.model.MakeTransferStatus as ClientMakeTransferStatus

class MakeTransferStatusMapper {
    /**
     * This is an exhaustive when with no else, so it stops compiling if the client enum gains a
     * constant.
     */
    fun toDomain(clientModel: ClientMakeTransferStatus): MakeTransferStatus {
        return when(clientModel) {
            ClientMakeTransferStatus.COMPLETED -> MakeTransferStatus.COMPLETED
            ClientMakeTransferStatus.PROCESSING -> MakeTransferStatus.PROCESSING
            ClientMakeTransferStatus.HOLD_3_DAYS -> MakeTransferStatus.HOLD_3_DAYS
            ClientMakeTransferStatus.HOLD_5_DAYS -> MakeTransferStatus.HOLD_5_DAYS
            ClientMakeTransferStatus.UNKNOWN -> MakeTransferStatus.UNKNOWN
        }
    }
}
