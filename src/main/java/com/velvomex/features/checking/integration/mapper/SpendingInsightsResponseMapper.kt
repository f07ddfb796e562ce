/*
 * Builds the domain spending insights response by reading only spendingInsights from the client
 * response and handing it to SpendingInsightsMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.SpendingInsightsResponse
import com.velvomex.client.checking.model.SpendingInsightsResponse as GeneratedSpendingInsightsResponse

/**
 * Maps the client-side response to the domain-side response.
 */
class SpendingInsightsResponseMapper(
    private val spendingInsightsMapper: SpendingInsightsMapper,
) {

    fun toDomain(
        clientModel: GeneratedSpendingInsightsResponse,
    ): SpendingInsightsResponse {
        return SpendingInsightsResponse(
            spendingInsights = spendingInsightsMapper.fromClient(
                clientModel.spendingInsights,
            ),
        )
    }
}
