/*
 * Translates each client EstimatedProcessingTime constant to the api-layer constant of the same
 * name, one when branch per constant.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.EstimatedProcessingTime

class EstimatedProcessingTimeMapper {
    /**
     * The when has no else branch, so the compiler requires a branch for every client constant. A
     * value added to the client type breaks the build here instead of silently falling into a
     * default. Each branch maps by identical name, so renaming a constant on either side needs a
     * matching change here.
     */
    fun mapEstimatedProcessingTime(
        model: com.velvomex.client.transferrouter.model.EstimatedProcessingTime,
    ): EstimatedProcessingTime =
        when (model) {
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.INSTANT -> EstimatedProcessingTime.INSTANT
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.INSTANT_ACH -> EstimatedProcessingTime.INSTANT_ACH
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.NEXT_DAY_ACH -> EstimatedProcessingTime.NEXT_DAY_ACH
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.FEW_DAYS_ACH -> EstimatedProcessingTime.FEW_DAYS_ACH
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.PROCESSING_ACH -> EstimatedProcessingTime.PROCESSING_ACH
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.PROCESSING_DELAYED_ACH -> EstimatedProcessingTime.PROCESSING_DELAYED_ACH
            com.velvomex.client.transferrouter.model.EstimatedProcessingTime.PROCESSING_GENERIC -> EstimatedProcessingTime.PROCESSING_GENERIC
        }
}
