/*
 * Wraps each ReferralApi call so callers get the output of ReferralResponseHandler.process instead
 * of a raw Response. Every public method runs its Retrofit call inside Either.catch, so a
 * non-fatal thrown exception becomes a Left. It then hands that Either to process along with a
 * lambda that casts the body to the expected type and asserts it is non-null. The Retrofit service
 * is built lazily on first use from the base URL and engine. It uses a Moshi from
 * ReferralMoshiFactory plus a ToStringConverterFactory.
 */
package com.velvomex.client.referral

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.referral.adapter.ReferralResponseHandler
import com.velvomex.client.referral.converter.ToStringConverterFactory
import com.velvomex.client.referral.factory.ReferralMoshiFactory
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
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class ReferralClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
  ) {

  /**
   * Lazy, so no Retrofit setup happens until the first request. The constructor's baseUrl and
   * clientEngine are captured here instead of being stored as fields.
   */
  private val retrofitClient by lazy { createRetrofitClient(baseUrl, clientEngine) }
  /**
   * One handler is shared by all requests and is given the logger passed to the constructor.
   */
  private val resultAdapter = ReferralResponseHandler(eventLogger)

  /**
   * Either.catch turns a non-fatal exception from the call, such as an I/O failure, into a Left
   * before process sees it. HTTP error statuses arrive as a Right Response.
   */
  suspend fun requestApplyPromoCode(userId: UserId, request: ApplyPromoCodeRequest) =
    resultAdapter.process(Either.catch { retrofitClient.service.applyPromotionCode(userId, request) })
    { unwrapPromotionResponse(it as PromotionResponse?) }

  /**
   * The cast plus !! means that a null or wrongly typed value passed to this lambda throws instead
   * of producing a result. The other unwrap helpers below behave the same way.
   */
  private fun unwrapPromotionResponse(response: PromotionResponse?): PromotionResponse { return response!! }

  suspend fun requestReferralManagementData(userId: UserId) =
    resultAdapter.process(Either.catch { retrofitClient.service.getReferralManagement(userId) })
    { unwrapReferralManagement(it as ReferralManagementResponse?) }

  private fun unwrapReferralManagement(response: ReferralManagementResponse?): ReferralManagementResponse { return response!! }

  suspend fun requestReferralRegistrationData(userId: UserId) =
    resultAdapter.process(Either.catch { retrofitClient.service.getReferralRegistration(userId) })
    { unwrapReferralRegistration(it as ReferralRegistrationResponse?) }

  private fun unwrapReferralRegistration(response: ReferralRegistrationResponse?): ReferralRegistrationResponse { return response!! }


  /**
   * This is the same pattern against the v2 home endpoint, so its result type is
   * ReferralHomeResponseV2.
   */
  suspend fun requestReferralV2Data(userId: UserId) =
    resultAdapter.process(Either.catch { retrofitClient.service.getReferralV2Home(userId) })
    { unwrapReferralHomeV2(it as ReferralHomeResponseV2?) }

  private fun unwrapReferralHomeV2(response: ReferralHomeResponseV2?): ReferralHomeResponseV2 { return response!! }

  /**
   * This is the only PUT, and it forwards the agreement request unchanged as the body.
   */
  suspend fun updateReferralAgreement(userId: UserId, solicitorAgreementRequest: SolicitorAgreementRequest) =
    resultAdapter.process(Either.catch { retrofitClient.service.updateReferralAgreement(userId, solicitorAgreementRequest) })
    { unwrapSolicitorAgreement(it as SolicitorAgreementResponse?) }

  private fun unwrapSolicitorAgreement(response: SolicitorAgreementResponse?): SolicitorAgreementResponse { return response!! }

  /**
   * This call needs no user id; the promotion code alone selects the landing view.
   */
  suspend fun requestCustomLandingForCode(promotionCode: PromotionCode) =
    resultAdapter.process(Either.catch { retrofitClient.service.getCustomLanding(promotionCode) })
    { unwrapCustomLanding(it as ReferralCustomLandingResponse?) }

  private fun unwrapCustomLanding(response: ReferralCustomLandingResponse?): ReferralCustomLandingResponse { return response!! }

  companion object {

    /**
     * Called once per ReferralClient through the lazy field, and it builds a fresh Moshi instance
     * each time.
     */
    private fun createRetrofitClient(url: URL, clientEngine: ClientEngine) =
      ReferralApiClient(
        url = url,
        clientEngine = clientEngine,
        clazz = ReferralApi::class.java,
        moshi = ReferralMoshiFactory().createMoshi(),
        converters = listOf(ToStringConverterFactory())
      )
  }

  /**
   * Binds the generic ApiServiceHolder to ReferralApi. The service property that the request
   * methods call on comes from that holder.
   */
  internal class ReferralApiClient(
    url: URL,
    clientEngine: ClientEngine,
    clazz: Class<ReferralApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>
  ): ApiServiceHolder<ReferralApi>(clazz, url, clientEngine, moshi, converters)
}
