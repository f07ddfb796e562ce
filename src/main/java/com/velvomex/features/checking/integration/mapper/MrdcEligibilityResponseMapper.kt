/*
 * Unwraps the client's Mrdc eligibility response into the feature response. The eligibility is
 * delegated to MrdcEligibilityMapper, which in turn delegates its status.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.MrdcEligibilityResponse
import javax.inject.Inject
import com.velvomex.client.checking.model.MrdcEligibilityResponse as ClientMrdcEligibilityResponse

class MrdcEligibilityResponseMapper @Inject constructor(
    private val mrdcEligibilityMapper: MrdcEligibilityMapper,
) {
    /**
     * The chain runs from response to eligibility to status, and each layer rebuilds its own
     * wrapper.
     */
    fun toMrdcEligibilityResponse(
        clientModel: ClientMrdcEligibilityResponse,
    ): MrdcEligibilityResponse =
        MrdcEligibilityResponse(
            eligibility = mrdcEligibilityMapper.toMrdcEligibility(clientModel.eligibility),
        )
}
