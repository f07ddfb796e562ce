/*
 * Builds the domain FraudScreenResponse2 from a client response by handing its fraud screen and
 * its verification to their own mappers, each part mapped independently of the other.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.client.customers.model.identities.FraudScreenResponse
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenResponse2

internal class FraudScreenResponseMapper(
    private val fraudScreenMapper: FraudScreenMapper,
    private val verificationMapper: VerificationMapper,
) {
    fun map(clientResponse: FraudScreenResponse) =
        FraudScreenResponse2(fraudScreenMapper.map(clientResponse.fraudScreen), verificationMapper.map(clientResponse.verification))
}
