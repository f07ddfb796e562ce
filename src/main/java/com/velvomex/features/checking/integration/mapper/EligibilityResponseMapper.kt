/*
 * Unwraps the eligibility from a client response and rebuilds it as a domain response, delegating
 * to EligibilityMapper and from there to EligibilityStatusMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.EligibilityResponse
import com.velvomex.client.checking.model.EligibilityResponse as ClientEligibilityResponse

public class EligibilityResponseMapper(
    private val eligibilityMapper: EligibilityMapper,
) {
    public fun toDomain(clientModel: ClientEligibilityResponse): EligibilityResponse =
        EligibilityResponse(
            eligibility = eligibilityMapper.toDomain(clientModel.eligibility),
        )
}
