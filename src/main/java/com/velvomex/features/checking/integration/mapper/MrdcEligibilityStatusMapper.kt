/*
 * Translates the client MRDC eligibility status enum into the domain enum, mapping each constant
 * to the domain constant of the same name.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.MrdcEligibilityStatusType
import com.velvomex.client.checking.model.MrdcEligibilityStatusType as ClientMrdcEligibilityStatusType

class MrdcEligibilityStatusMapper {

    fun mapEligibilityStatusType(model: ClientMrdcEligibilityStatusType): MrdcEligibilityStatusType {
        // The when lists every client constant and has no else branch, so it is exhaustive. Adding
        // a constant to the client enum stops this from compiling until a mapping is added here.
        return when (model) {
            ClientMrdcEligibilityStatusType.ELIGIBLE -> MrdcEligibilityStatusType.ELIGIBLE
            ClientMrdcEligibilityStatusType.INELIGIBLE -> MrdcEligibilityStatusType.INELIGIBLE
            ClientMrdcEligibilityStatusType.UNKNOWN -> MrdcEligibilityStatusType.UNKNOWN
        }
    }
}
