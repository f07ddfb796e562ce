/*
 * Declares the Retrofit endpoints for promotion and referral calls as suspend functions. Each one
 * places its userId or code into the URL path. Each returns the raw Response, so callers get HTTP
 * error statuses as values rather than as exceptions and must check the status themselves. Two
 * endpoints send a request body and the rest are plain GETs.
 */
package com.velvomex.client.referral

import com.velvomex.client.referral.model.ApplyPromoCodeRequest
import com.velvomex.client.referral.model.PromotionCode
import com.velvomex.client.referral.model.PromotionResponse
import com.velvomex.client.referral.model.ReferralCustomLandingResponse
import com.velvomex.client.referral.model.ReferralHomeResponseV2
import com.velvomex.client.referral.model.ReferralManagementResponse
import com.velvomex.client.referral.model.ReferralRegistrationResponse
import com.velvomex.client.referral.model.SolicitorAgreementRequest
import com.velvomex.client.referral.model.SolicitorAgreementResponse
import com.velvomex.client.referral.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Api client for referral calls
 */
interface ReferralApi {
  /**
   * This is the only POST, and it sits under the promotions path rather than the referrals one.
   */
  @POST("/promotions/api/v1/users/{userId}/applyPromotionCode")
  suspend fun applyPromotionCode(@Path("userId") userId: UserId, @Body body: ApplyPromoCodeRequest): Response<PromotionResponse>

  @GET("/referrals/api/v1/users/{userId}/views/management")
  suspend fun getReferralManagement(@Path("userId") userId: UserId): Response<ReferralManagementResponse>

  @GET("/referrals/api/v1/users/{userId}/views/registration")
  suspend fun getReferralRegistration(@Path("userId") userId: UserId): Response<ReferralRegistrationResponse>

  /**
   * Only the home view uses the v2 path, and its response type differs from the v1 views.
   */
  @GET("/referrals/api/v2/users/{userId}/views/home")
  suspend fun getReferralV2Home(@Path("userId") userId: UserId): Response<ReferralHomeResponseV2>

  /**
   * PUT with a body is the second write call, and it returns the agreement response type.
   */
  @PUT("/referrals/api/v1/users/{userId}/referralAgreement")
  suspend fun updateReferralAgreement(@Path("userId") userId: UserId, @Body body: SolicitorAgreementRequest): Response<SolicitorAgreementResponse>

  /**
   * This is the only call keyed by a promotion code instead of a user id.
   */
  @GET("/promotions/api/v1/codes/{code}/views/offer")
  suspend fun getCustomLanding(@Path("code") code: PromotionCode): Response<ReferralCustomLandingResponse>
}
