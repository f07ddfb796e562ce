/*
 * Converts a client rebalance reviews response into the API response by passing its single nested
 * review to RebalanceReviewMapper.
 */
package com.velvomex.base.integration.mapper.monolith.rebalancereviews

import com.velvomex.api.alnozo.model.rebalance.RebalanceReviewsResponse
import com.velvomex.client.monolith.rebalancereviews.model.RebalanceReviewsResponse as ClientRebalanceReviewsResponse

@Suppress("unused")
class RebalanceReviewsResponseMapper(
    private val rebalanceReviewMapper: RebalanceReviewMapper
) {

    /**
     * The result holds exactly what RebalanceReviewMapper returns for the wrapped review, with no
     * other fields set here.
     */
    fun mapRebalanceReviewsResponse(clientModel: ClientRebalanceReviewsResponse) =
        RebalanceReviewsResponse(
            rebalanceReview = rebalanceReviewMapper.mapRebalanceReview(clientModel.rebalanceReview)
        )
}
