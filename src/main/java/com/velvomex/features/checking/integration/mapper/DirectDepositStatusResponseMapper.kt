/*
 * Unwraps a client direct deposit status response into the domain response. The status is passed
 * through DirectDepositStatusMapper, and no other field is read.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.DirectDepositStatusResponse

class DirectDepositStatusResponseMapper(
    private val directDepositStatusMapper: DirectDepositStatusMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DirectDepositStatusResponse) =
        DirectDepositStatusResponse(
            directDepositStatus =
                directDepositStatusMapper.mapDirectDepositStatus(clientModel.directDepositStatus)
        )
}
