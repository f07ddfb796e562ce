/*
 * Translates the client-side next-step enum into the API-side VerificationNextStep by matching
 * names, UNKNOWN included.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationNextStep
import com.velvomex.client.monolith.shared.model.VerificationNextStep.*

class VerificationNextStepMapper {
    // The when has no else branch, so every client entry needs its own line here, and a new client
    // entry must be mapped before this compiles.
    fun map(model: com.velvomex.client.monolith.shared.model.VerificationNextStep) = when (model) {
        DOCUMENTS -> VerificationNextStep.DOCUMENTS
        VERIFICATION_FIELDS -> VerificationNextStep.VERIFICATION_FIELDS
        CALL_STASH -> VerificationNextStep.CALL_STASH
        CRITICAL_ALERT -> VerificationNextStep.CRITICAL_ALERT
        NO_NEXT_STEP -> VerificationNextStep.NO_NEXT_STEP
        UNKNOWN -> VerificationNextStep.UNKNOWN
    }
}
