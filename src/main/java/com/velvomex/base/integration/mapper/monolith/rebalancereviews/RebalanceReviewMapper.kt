/*
 * Converts a monolith client rebalance review into the API model, setting only the date field from
 * the client object.
 */
package com.velvomex.base.integration.mapper.monolith.rebalancereviews

import com.velvomex.api.alnozo.model.rebalance.RebalanceReview
import com.velvomex.client.monolith.rebalancereviews.model.RebalanceReview as ClientRebalanceReview

@Suppress("unused")
class RebalanceReviewMapper {

    /**
     * The date is copied unchanged, with no conversion here.
     */
    fun mapRebalanceReview(clientModel: ClientRebalanceReview) =
        RebalanceReview(
            date = clientModel.date
        )
}
