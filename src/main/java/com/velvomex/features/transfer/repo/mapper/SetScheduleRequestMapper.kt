/*
 * Converts a domain set-schedule request into the client request. Its only field, setSchedule, is
 * converted by TransferNextStepRequestMapper.mapTransferNextStepRequest.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.request.SetScheduleRequest
import com.velvomex.client.transferrouter.model.SetScheduleRequest as ClientSetScheduleRequest

class SetScheduleRequestMapper(
    private val transferNextStepRequestModelMapper: TransferNextStepRequestMapper,
) {
    fun toClientSetScheduleRequest(
        domainModel: SetScheduleRequest,
    ): ClientSetScheduleRequest {
        return ClientSetScheduleRequest(
            setSchedule = transferNextStepRequestModelMapper.mapTransferNextStepRequest(
                domainModel.setSchedule,
            ),
        )
    }
}
