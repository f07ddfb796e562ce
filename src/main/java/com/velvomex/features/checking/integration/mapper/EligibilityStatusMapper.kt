/*
 * Maps the two client eligibility statuses to their domain counterparts, one to one.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.EligibilityStatus
import com.velvomex.client.checking.model.EligibilityStatus as ClientEligibilityStatus

public class EligibilityStatusMapper {
    /**
     * The when has no else branch, so any new client status fails compilation here.
     */
    public fun toDomain(model: ClientEligibilityStatus): EligibilityStatus =
        when (model) {
            ClientEligibilityStatus.ELIGIBLE -> EligibilityStatus.ELIGIBLE
            ClientEligibilityStatus.NOT_ELIGIBLE -> EligibilityStatus.NOT_ELIGIBLE
        }
}
