/*
 * Converts the transfer-router estimated processing time into the domain EstimatedProcessingTime,
 * keeping each of the seven constants under the same name.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.EstimatedProcessingTime
import com.velvomex.client.transferrouter.model.EstimatedProcessingTime as TransferEstimatedProcessingTime

internal class EstimatedProcessingTimeMapper {

    /**
     * Every client constant has a domain match, so the result is never null. The when has no else
     * branch, so a new client constant breaks compilation until it is mapped.
     */
    fun toDomain(model: TransferEstimatedProcessingTime): EstimatedProcessingTime =
        when (model) {
            TransferEstimatedProcessingTime.INSTANT -> EstimatedProcessingTime.INSTANT
            TransferEstimatedProcessingTime.INSTANT_ACH -> EstimatedProcessingTime.INSTANT_ACH
            TransferEstimatedProcessingTime.NEXT_DAY_ACH -> EstimatedProcessingTime.NEXT_DAY_ACH
            TransferEstimatedProcessingTime.FEW_DAYS_ACH -> EstimatedProcessingTime.FEW_DAYS_ACH
            TransferEstimatedProcessingTime.PROCESSING_ACH -> EstimatedProcessingTime.PROCESSING_ACH
            TransferEstimatedProcessingTime.PROCESSING_DELAYED_ACH -> EstimatedProcessingTime.PROCESSING_DELAYED_ACH
            TransferEstimatedProcessingTime.PROCESSING_GENERIC -> EstimatedProcessingTime.PROCESSING_GENERIC
        }
}
