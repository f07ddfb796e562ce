/*
 * Exposes the contact verification calls to the rest of the client. Each public method wraps one
 * ContactVerificationApi call in Either.catch, so a non-fatal exception becomes a Left instead of
 * escaping. It then hands that result and a post-processor to ResponseResultMapper, which builds
 * the value returned. The Retrofit client is built on first use, with its own Moshi setup and the
 * shared converter, and every later call reuses it.
 */
package com.velvomex.client.monolith.contactverification

import arrow.core.Either
import com.velvomex.client.monolith.contactverification.model.EmailVerificationRequest
import com.velvomex.client.monolith.contactverification.model.EmailVerificationResponse
import com.velvomex.client.monolith.contactverification.model.PhoneNumberChooseVerificationResponseNew
import com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationResponse
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationCodeBody
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBody
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBodyNew
import com.velvomex.client.monolith.contactverification.factory.ContactVerificationMoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger

import java.net.URL

class MonolithContactVerificationClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * client, and no Moshi or Retrofit setup runs until a request is made.
     */
    private val apiClientLazy =
        lazy { createServiceClient(baseUrl, clientEngine) }

    /**
     * One mapper, holding the error logger, serves every call.
     */
    private val resultAdapter: ResponseResultMapper =
        ResponseResultMapper(eventLogger)

    suspend fun getChoosePhoneVerificationMethodsNew(
        userId: UserId
    ) = resultAdapter.processResponse(
        response =
        Either.catch {
            // Failures from building the service, the network or parsing all land inside
            // Either.catch, so they are captured rather than thrown to the caller.
            getApiClient().service<ContactVerificationApi>()
                .getChoosePhoneVerificationMethodsNew(userId)
        },
        postProcessor = ::checkChooseVerificationResponse
    )


    suspend fun requestEmailCode(userId: UserId) =
        resultAdapter.processResponse(
            response =
            Either.catch {
                // An empty map is sent because this request has no fields of its own.
                getApiClient().service<ContactVerificationApi>()
                    .sendEmailVerificationCode(userId, emptyMap())
            },
            postProcessor = ::checkEmailCodeResponse,
        )

    suspend fun requestPhoneNumberCode(userId: UserId, body: PhoneVerificationSendCodeBody) =
        resultAdapter.processResponse(
            response =
            Either.catch {
                getApiClient().service<ContactVerificationApi>()
                    .sendPhoneVerificationCode(userId, body)
            },
            postProcessor = ::checkPhoneCodeResponse,
        )

    /**
     * Differs from requestPhoneNumberCode only in its body type and post-processor, which applies
     * the same non-null check.
     */
    suspend fun requestPhoneNumberCodeNew(userId: UserId, body: PhoneVerificationSendCodeBodyNew) =
        resultAdapter.processResponse(
            response =
            Either.catch {
                getApiClient().service<ContactVerificationApi>()
                    .sendPhoneVerificationCodeNew(userId, body)
            },
            postProcessor = ::checkPhoneCodeResponseNew,
        )

    suspend fun verifyEmailCode(
        userId: UserId,
        request: EmailVerificationRequest
    ) =
        resultAdapter.processResponse(
            response =
            Either.catch {
                getApiClient().service<ContactVerificationApi>()
                    .verifyEmail(userId, request)
            },
            postProcessor = ::checkEmailVerifyResponse,
        )

    suspend fun verifyPhoneNumberCode(userId: UserId, code: PhoneVerificationCodeBody) =
        resultAdapter.processResponse(
            response =
            Either.catch {
                getApiClient().service<ContactVerificationApi>()
                    .verifyPhoneNumber(userId, code)
            },
            postProcessor = ::checkPhoneVerifyResponse,
        )

    /**
     * Runs only from the lazy initializer. It pairs a Moshi instance from the verification factory
     * with a single shared converter factory.
     */
    private fun createServiceClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): ContactVerificationRetrofitClient {
        val moshi = ContactVerificationMoshiFactory().createMoshi()
        val converters = listOf(SharedConverterFactory())
        return ContactVerificationRetrofitClient(baseUrl, clientEngine, moshi, converters)
    }

    // Response bodies are required to be present.
    private fun checkChooseVerificationResponse(response: PhoneNumberChooseVerificationResponseNew?) =
        response!!

    /**
     * Like every check here, this throws NullPointerException when handed null rather than
     * returning a value.
     */
    private fun checkEmailCodeResponse(response: EmailVerificationResponse?) =
        response!!

    private fun checkPhoneCodeResponse(response: PhoneNumberVerificationResponse?) =
        response!!

    private fun checkPhoneCodeResponseNew(response: PhoneNumberVerificationResponse?) =
        response!!

    private fun checkEmailVerifyResponse(response: EmailVerificationResponse?) =
        response!!

    private fun checkPhoneVerifyResponse(response: PhoneNumberVerificationResponse?) =
        response!!

    /**
     * Every public method goes through this, so the first call triggers createServiceClient and
     * later calls get the same instance.
     */
    private fun getApiClient() = apiClientLazy.value
}
