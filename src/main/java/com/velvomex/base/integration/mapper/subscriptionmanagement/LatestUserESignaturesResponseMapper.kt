/*
 * Converts the subscription-management client's latest e-signatures response into the API model
 * and hands the nested signature to UserEsignatureMapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.response.LatestUserESignaturesResponse

class LatestUserESignaturesResponseMapper(
    private val userEsignatureMapper: UserEsignatureMapper,
) {
    fun map(
        clientModel: com.velvomex.client.subscriptionmanagement.model.LatestUserESignaturesResponse,
    ): LatestUserESignaturesResponse {
        // A null client signature stays null, and only a present one reaches the mapper.
        return LatestUserESignaturesResponse(
            userEsignature = clientModel.userEsignature?.let(userEsignatureMapper::toDomain),
        )
    }
}
