/*
 * Builds the internal User2 from a monolith user by copying plain fields and handing nested values
 * to the injected mappers.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.internal.models.User2
import com.velvomex.client.monolith.shared.model.User as MonolithUser

class UserMapper(
    private val userIdMapper: UserIdMapper,
    private val restrictedReasonMapper: RestrictedReasonMapper,
    private val emailVerificationMapper: EmailVerificationMapper,
    private val phoneNumberVerificationMapper: PhoneNumberVerificationMapper,
    private val brazeIdMapper: BrazeIdMapper
) {

  /**
   * Restricted reason, email verification and phone verification are mapped only when present and
   * otherwise stay null. The user id and brazeId are passed to their mappers every time. State,
   * risk level, sign-up step, the flags and create date are copied unchanged.
   */
  fun toDomain(clientModel: MonolithUser): User2 =
      User2(
          userId = userIdMapper.toDomain(clientModel.userId),
          email = clientModel.email,
          firstName = clientModel.firstName,
          lastName = clientModel.lastName,
          aasmState = clientModel.aasmState,
          riskLevel = clientModel.riskLevel,
          signUpStep = clientModel.signUpStep,
          isDocumentsRequested = clientModel.isDocumentsRequested,
          isIraEligible = clientModel.isIraEligible,
          restrictedReason = clientModel.restrictedReason?.let { restrictedReasonMapper.toDomain(it) },
          emailVerification = clientModel.emailVerification?.let { emailVerificationMapper.toDomain(it) },
          phoneNumberVerification = clientModel.phoneNumberVerification?.let { phoneNumberVerificationMapper.toDomain(it) },
          brazeId = brazeIdMapper.toDomain(clientModel.brazeId),
          createDate = clientModel.createDate
      )
}
