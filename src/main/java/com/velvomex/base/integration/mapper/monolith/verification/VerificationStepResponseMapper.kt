/*
 * Wraps the client's next step, translated by VerificationNextStepMapper, into an API-side
 * VerificationStepResponse.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationStepResponse

class VerificationStepResponseMapper(
    private val verificationNextStepMapper: VerificationNextStepMapper
) {
    /**
     * No other field is read from the client model.
     */
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationStepResponse) =
        VerificationStepResponse(
            nextStep = verificationNextStepMapper.map(clientModel.nextStep)
        )
}
