/*
 * Builds the domain User from the onboarding client's User, copying plain fields as they are and
 * handing the user id, restricted reason, verification objects and Braze id to the injected
 * sub-mappers.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.internal.models.User
import com.velvomex.client.onboarding.model.User as ClientUser

/**
 * Converts the client wire model [com.velvomex.client.onboarding.model.User] into
 * the domain model [User].
 *
 * Field-by-field except for the nested objects, which call their dedicated
 * sub-mapper.
 */
public class OnboardingUserMapper(
    private val userIdMapper: UserIdMapper,
    private val restrictedReasonMapper: StashRestrictedReasonMapper,
    private val emailVerificationMapper: EmailVerificationMapper,
    private val phoneNumberVerificationMapper: PhoneNumberVerificationMapper,
    private val brazeIdMapper: BrazeIdMapper
) {

    /**
     * The user id and Braze id are always passed to their mappers, while restrictedReason,
     * emailVerification and phoneNumberVerification go through ?.let, so a null on the wire stays
     * null and that mapper is not called; for example, a user with no phoneNumberVerification gets
     * null there without touching phoneNumberVerificationMapper.
     */
    public fun toDomain(clientModel: ClientUser): User = User(
        userId = userIdMapper.toDomain(clientModel.userId),
        email = clientModel.email,
        firstName = clientModel.firstName,
        lastName = clientModel.lastName,
        aasmState = clientModel.aasmState,
        riskLevel = clientModel.riskLevel,
        signUpStep = clientModel.signUpStep,
        isDocumentsRequested = clientModel.isDocumentsRequested,
        isIraEligible = clientModel.isIraEligible,
        restrictedReason = clientModel.restrictedReason?.let(
            restrictedReasonMapper::map
        ),
        emailVerification = clientModel.emailVerification?.let(
            emailVerificationMapper::map
        ),
        phoneNumberVerification = clientModel.phoneNumberVerification?.let(
            phoneNumberVerificationMapper::map
        ),
        brazeId = brazeIdMapper.map(clientModel.brazeId),
        createDate = clientModel.createDate,
    )
}
