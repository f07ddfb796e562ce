/*
 * Converts the customers-client verification action into the domain enum with the same constant
 * names. The client type is spelled out in full because both types share a simple name.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.features.onboarding.signup.identityverification.domain.model.VerificationAction

internal class VerificationActionMapper {
    /**
     * The when lists four client values with no else branch, so a client value not listed here
     * would need a new branch before this compiles.
     */
    fun map(clientResponse: com.velvomex.client.customers.model.identities.VerificationAction) =
        when (clientResponse) {
            com.velvomex.client.customers.model.identities.VerificationAction.VERIFICATION_ACTION_NONE ->
                VerificationAction.VERIFICATION_ACTION_NONE
            com.velvomex.client.customers.model.identities.VerificationAction.VERIFICATION_ACTION_REVIEW_PII ->
                VerificationAction.VERIFICATION_ACTION_REVIEW_PII
            com.velvomex.client.customers.model.identities.VerificationAction.VERIFICATION_ACTION_REVIEW_DOCUMENTS ->
                VerificationAction.VERIFICATION_ACTION_REVIEW_DOCUMENTS
            com.velvomex.client.customers.model.identities.VerificationAction.VERIFICATION_ACTION_UNSPECIFIED ->
                VerificationAction.VERIFICATION_ACTION_UNSPECIFIED
        }
}
