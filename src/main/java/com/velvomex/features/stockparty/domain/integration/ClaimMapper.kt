/*
 * Copies the brokerage-completed flag from the client claim response into the feature claim
 * response.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.client.monolith.stockparty.model.ClaimClientResponse
import com.velvomex.features.stockparty.model.ClaimResponse

internal class ClaimMapper {
    fun toModel(apiModel: ClaimClientResponse): ClaimResponse =
        ClaimResponse(
            apiModel.isBrokerageCompleted,
        )
}
