/*
 * Exposes referral backend calls to RxJava callers as Singles of result wrappers. Each public
 * method runs a suspend client call inside rxSingle, usually after mapping the current user's id,
 * then hands the Either to a private converter. A Right value is mapped from the client model to
 * the API model and wrapped with ErrorResults.wrapValue, while a Left value goes through the
 * shared error mapper into ErrorResults.fromErrors. Successful registration and
 * solicitor-agreement calls also store the agreement's acceptance flag and social copy in the
 * shared cache, so other readers of that cache see the change.
 */
package com.velvomex.referral.integration.service

import arrow.core.Either
import com.velvomex.api.referral.model.PromotionResponse as ReferralPromotionResponse
import com.velvomex.api.referral.model.SolicitorAgreementResponse as ReferralSolicitorAgreementResponse
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.client.referral.ReferralClient
import com.velvomex.client.referral.model.ApplyPromoCodeRequest
import com.velvomex.client.referral.model.PromotionResponse
import com.velvomex.client.referral.model.ReferralCustomLandingResponse
import com.velvomex.client.referral.model.ReferralErrors
import com.velvomex.client.referral.model.ReferralHomeResponseV2
import com.velvomex.client.referral.model.ReferralRegistrationResponse
import com.velvomex.client.referral.model.SolicitorAgreementRequest
import com.velvomex.client.referral.model.SolicitorAgreementResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.referral.integration.ReferralSocialCopyCache
import com.velvomex.referral.integration.mapper.PromotionCodeMapper
import com.velvomex.referral.integration.mapper.ReferralCustomLandingResponseMapper
import com.velvomex.referral.integration.mapper.ReferralErrorsMapper
import com.velvomex.referral.integration.mapper.ReferralHomeDataV2Mapper
import com.velvomex.referral.integration.mapper.ReferralRegistrationResponseMapper
import com.velvomex.referral.integration.mapper.SocialCopyMapper
import com.velvomex.referral.integration.mapper.SolicitorAgreementMapper
import com.velvomex.referral.integration.mapper.UserIdMapper
import com.velvomex.repo.shared.ErrorResults
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class ReferralService(
  private val referralClient: ReferralClient,
  private val userManager: UserManager,
  private val userIdMapper: UserIdMapper,
  private val referralHomeDataV2Mapper: ReferralHomeDataV2Mapper,
  private val referralRegistrationResponseMapper: ReferralRegistrationResponseMapper,
  private val promoCodeMapper: PromotionCodeMapper,
  private val referralCustomLandingResponseMapper: ReferralCustomLandingResponseMapper,
  private val solicitorAgreementMapper: SolicitorAgreementMapper,
  private val socialCopyMapper: SocialCopyMapper,
  private val referralDomainErrorMapper: ReferralErrorsMapper,
  private val referralResponseCache: ReferralSocialCopyCache
) {

  // Registration responses result
  private fun toRegistrationResult(
    result: Either<ReferralErrors, ReferralRegistrationResponse>
  ) = when (result) {
    is Either.Right -> {
      // On success the registration response feeds both the shared cache and the mapped result; a
      // Left leaves the cache untouched.
      val response = result.value

      // Cache the solicitor agreement state and the social copy.
      referralResponseCache.setReady(response.registrationData.solicitorAgreement.isAccepted)
      referralResponseCache.setSocialCopy(response.registrationData.socialCopy)

      // The cache is written before mapping, so if the mapper throws, the cache already holds the
      // new acceptance flag and social copy.
      ErrorResults.wrapValue(
        referralRegistrationResponseMapper.mapFromClient(
          response
        )
      )
    }
    is Either.Left -> ErrorResults.fromErrors(
      referralDomainErrorMapper.mapFromClient(result.value)
    )
  }

  // Agree to solicitor response
  private fun toSolicitorAgreementResult(
    result: Either<ReferralErrors, SolicitorAgreementResponse>
  ) = when (result) {
    is Either.Right -> {
      val response = result.value

      // Both mappings run before any cache write here, the reverse of the registration path, so a
      // mapper exception leaves the cache unchanged.
      val agreement = solicitorAgreementMapper.map(response.solicitorAgreement)
      val copy = socialCopyMapper.mapFromClient(response.socialCopy)

      referralResponseCache.setReady(response.solicitorAgreement.isAccepted)
      // The raw client social copy is cached, not the mapped copy returned to callers.
      referralResponseCache.setSocialCopy(response.socialCopy)

      ErrorResults.wrapValue(
        ReferralSolicitorAgreementResponse(
          solicitorAgreement = agreement,
          socialCopy = copy
        )
      )
    }
    is Either.Left -> ErrorResults.fromErrors(
      referralDomainErrorMapper.mapFromClient(result.value)
    )
  }
  // Apply promocode response
  private fun toPromotionResult(
    result: Either<ReferralErrors, PromotionResponse>
  ) = when (result) {
    is Either.Right -> {
      val response = result.value
      // Only the message field of the client promotion response is carried into the API model.
      ErrorResults.wrapValue(
        ReferralPromotionResponse(
          message = response.message
        )
      )
    }
    is Either.Left -> ErrorResults.fromErrors(
      referralDomainErrorMapper.mapFromClient(result.value)
    )
  }
  // Custom Landing Response
  private fun toCustomLandingResult(
    result: Either<ReferralErrors, ReferralCustomLandingResponse>
  ) = when (result) {
    is Either.Right ->
      ErrorResults.wrapValue(
        referralCustomLandingResponseMapper.mapFromClient(result.value)
      )
    is Either.Left -> ErrorResults.fromErrors(
      referralDomainErrorMapper.mapFromClient(result.value)
    )
  }

  // Home Data Response
  private fun toHomeDataResult(
    result: Either<ReferralErrors, ReferralHomeResponseV2>
  ) = when (result) {
    is Either.Right -> ErrorResults.wrapValue(
      referralHomeDataV2Mapper.mapFromClient(
        result.value.homeData
      )
    )

    is Either.Left -> ErrorResults.fromErrors(referralDomainErrorMapper.mapFromClient(result.value))
  }

  /**
   * rxSingle is cold, so the user lookup and network call run again on every subscription, not
   * when this method is called.
   */
  fun getReferralRegistrationData() = rxSingle {
    val userId = userIdMapper.mapFromDomain(userManager.requireUser().userId)
    referralClient.requestReferralRegistrationData(userId = userId)
  }.map {
    // The cast fixes only the static type; generic arguments are erased, so they are not checked
    // at runtime.
    toRegistrationResult(it as Either<ReferralErrors, ReferralRegistrationResponse>)
  }

  /**
   * Declared as Single<*>, so callers lose the element type that the other methods expose through
   * inference.
   */
  fun agreeToReferralAgreement(): Single<*> {
    // Built eagerly at call time, outside the Single, with a null first name becoming an empty
    // string; the user is read again at subscription for the id, so the two reads can differ if
    // the user changes in between.
    val request =
      SolicitorAgreementRequest(
        firstName = userManager.requireUser().firstName ?: "",
        solicitorAgreed = true
      )
    return rxSingle {
      val userId = userIdMapper.mapFromDomain(userManager.requireUser().userId)
      referralClient.updateReferralAgreement(
        userId = userId,
        solicitorAgreementRequest = request
      )
    }.map {
      toSolicitorAgreementResult(it as Either<ReferralErrors, SolicitorAgreementResponse>)
    }
  }

  fun applyPromoCode(code: String) = rxSingle {
    val userId = userIdMapper.mapFromDomain(userManager.requireUser().userId)
    referralClient.requestApplyPromoCode(
      userId = userId,
      request = ApplyPromoCodeRequest(code = code)
    )
  }.map {
    toPromotionResult(it as Either<ReferralErrors, PromotionResponse>)
  }

  fun getCustomLanding(code: PromotionCode) = rxSingle {
    // Unlike the other calls, this one needs no signed-in user; the campaign id comes only from
    // the promotion code.
    val campaignId = promoCodeMapper.mapFromDomain(code)
    referralClient.requestCustomLandingForCode(campaignId)
  }.map {
    toCustomLandingResult(it as Either<ReferralErrors, ReferralCustomLandingResponse>)
  }

  fun getReferralHomeDataV2() = rxSingle {
    val userId = userIdMapper.mapFromDomain(userManager.requireUser().userId)
    referralClient.requestReferralV2Data(userId = userId)
  }.map {
    // Only result.value.homeData is passed to the mapper.
    toHomeDataResult(it as Either<ReferralErrors, ReferralHomeResponseV2>)
  }
}
