/*
 * Declares the Retrofit endpoints for confirming a user's email address and phone number. Each
 * suspend method targets a path under the given user id and returns the raw Retrofit Response, so
 * status codes and bodies are left to the caller. Each channel has a send-code step followed by a
 * verify step, and the phone channel also has a query for the available verification methods.
 */
package com.velvomex.client.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.EmailVerificationRequest
import com.velvomex.client.monolith.contactverification.model.EmailVerificationResponse
import com.velvomex.client.monolith.contactverification.model.PhoneNumberChooseVerificationResponseNew
import com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationResponse
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationCodeBody
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBody
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBodyNew
import com.velvomex.client.monolith.shared.model.UserId

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ContactVerificationApi {

    @GET("/api/v1/users/{userId}/phone_number_verification/choose_verification_method")
    suspend fun getChoosePhoneVerificationMethodsNew(
        @Path("userId") userId: UserId
    ): Response<PhoneNumberChooseVerificationResponseNew>

    /**
     * The body is a plain string map; the client below passes an empty map, so no fields are sent
     * and only the user id in the path varies.
     */
    @POST("/api/v1/users/{userId}/email_verification/send_code")
    suspend fun sendEmailVerificationCode(
        @Path("userId") userId: UserId, @Body body: Map<String, String>
    ): Response<EmailVerificationResponse>

    @POST("/api/v1/users/{userId}/phone_number_verification/send_code")
    suspend fun sendPhoneVerificationCode(
        @Path("userId") userId: UserId, @Body body: PhoneVerificationSendCodeBody
    ): Response<PhoneNumberVerificationResponse>

    /**
     * Uses the same URL as sendPhoneVerificationCode; only the body type differs, so both body
     * shapes reach one endpoint.
     */
    @POST("/api/v1/users/{userId}/phone_number_verification/send_code")
    suspend fun sendPhoneVerificationCodeNew(
        @Path("userId") userId: UserId, @Body body: PhoneVerificationSendCodeBodyNew
    ): Response<PhoneNumberVerificationResponse>

    @POST("/api/v1/users/{userId}/email_verification/verify")
    suspend fun verifyEmail(
        @Path("userId") userId: UserId, @Body body: EmailVerificationRequest
    ): Response<EmailVerificationResponse>

    @POST("/api/v1/users/{userId}/phone_number_verification/verify")
    suspend fun verifyPhoneNumber(
        @Path("userId") userId: UserId, @Body body: PhoneVerificationCodeBody
    ): Response<PhoneNumberVerificationResponse>
}
