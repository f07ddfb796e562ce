/*
 * Wraps the client eligibility status, converted by EligibilityStatusMapper, in a domain
 * Eligibility; the status is the only field carried over.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Eligibility
import com.velvomex.client.checking.model.Eligibility as ClientEligibility

public class EligibilityMapper(
    private val eligibilityStatusMapper: EligibilityStatusMapper,
) {
    public fun toDomain(clientModel: ClientEligibility): Eligibility =
        Eligibility(
            status = eligibilityStatusMapper.toDomain(clientModel.status),
        )
}
