/*
 * Same payload type as RecurringTransferRequest, but held under the property setSchedule.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.TransferNextStepRequestModel

data class SetScheduleRequest(
    val setSchedule: TransferNextStepRequestModel,
)
