/*
 * Wraps a TransferNextStepRequestModel under the property recurringTransfer.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.TransferNextStepRequestModel

data class RecurringTransferRequest(
    val recurringTransfer: TransferNextStepRequestModel,
)
