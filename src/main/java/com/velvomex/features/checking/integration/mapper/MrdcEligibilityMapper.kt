/*
 * Converts the client's Mrdc eligibility into the feature model. Its only field, status, is
 * translated by MrdcEligibilityStatusMapper.mapEligibilityStatusType.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.MrdcEligibility
import javax.inject.Inject
import com.velvomex.client.checking.model.MrdcEligibility as ClientMrdcEligibility

class MrdcEligibilityMapper @Inject constructor(
    private val mrdcEligibilityStatusTypeMapper: MrdcEligibilityStatusMapper,
) {
    /**
     * MrdcEligibilityResponseMapper calls this for the response's eligibility field.
     */
    fun toMrdcEligibility(
        clientModel: ClientMrdcEligibility,
    ): MrdcEligibility =
        MrdcEligibility(
            status = mrdcEligibilityStatusTypeMapper.mapEligibilityStatusType(clientModel.status),
        )
}
