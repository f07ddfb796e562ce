/*
 * Translates the client next-step type to the api-layer constant of the same name:
 * FULL_WITHDRAWAL, CONFIRM_ADDRESS, NONE or UNKNOWN.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferConfirmationNextStepType

class TransferConfirmationNextStepTypeMapper {
    /**
     * Each client constant has a branch and there is no else, so the compiler rejects this once
     * the client type gains an unmatched value. Client UNKNOWN maps to api UNKNOWN rather than
     * being treated as an error.
     */
    fun mapTransferConfirmationNextStepType(
        model: com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType,
    ): TransferConfirmationNextStepType =
        when (model) {
            com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType.FULL_WITHDRAWAL -> TransferConfirmationNextStepType.FULL_WITHDRAWAL
            com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType.CONFIRM_ADDRESS -> TransferConfirmationNextStepType.CONFIRM_ADDRESS
            com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType.NONE -> TransferConfirmationNextStepType.NONE
            com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType.UNKNOWN -> TransferConfirmationNextStepType.UNKNOWN
        }
}
