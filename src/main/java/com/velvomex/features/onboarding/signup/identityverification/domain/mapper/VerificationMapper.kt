/*
 * Builds the domain Verification2 from a client Verification by converting only its action through
 * the injected VerificationActionMapper.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.client.customers.model.identities.Verification
import com.velvomex.features.onboarding.signup.identityverification.domain.model.Verification2

internal class VerificationMapper(
    private val verificationActionMapper: VerificationActionMapper,
) {
    fun map(clientResponse: Verification) = Verification2(verificationActionMapper.map(clientResponse.action))
}
