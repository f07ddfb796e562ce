/*
 * Declares the Retrofit interface for the verification endpoints. Each method is a suspend
 * function that puts the UserId into the {userId} path segment and returns the raw Response, so
 * status and body are handled by the caller, not by Retrofit.
 */
package com.velvomex.client.monolith.verification

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.shared.model.VerificationResponse
import com.velvomex.client.monolith.shared.model.VerificationStepResponse
import com.velvomex.client.monolith.shared.model.verificationscreen.VerificationScreensResponse
import com.velvomex.client.monolith.verification.model.CriticalAlertsDataRequest
import com.velvomex.client.monolith.verification.model.VerificationDataRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface VerificationApi {
    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root, and any path on the
     * base URL is dropped.
     */
    @POST("/api/v1/users/{userId}/verification")
    suspend fun postVerification(
        @Path("userId") userId: UserId,
        @Body request: VerificationDataRequest,
    ): Response<VerificationResponse>

    /**
     * Gets screen definitions for verification data gathering by the client.
     *
     * @param userId path parameter
     * @return Verification screen data.
     */
    @GET("/api/v1/users/{userId}/verification_field_screens")
    suspend fun getVerificationScreens(
        @Path("userId") userId: UserId,
    ): Response<VerificationScreensResponse>

    /**
     * Response<Unit> means only the status carries the result. The body is not parsed.
     */
    @POST("/api/v1/users/{userId}/verification/critical_alerts")
    suspend fun postCriticalAlerts(
        @Path("userId") userId: UserId,
        @Body request: CriticalAlertsDataRequest,
    ): Response<Unit>

    /**
     * Called by getVerificationStep in MonolithVerificationClient, which asserts that the mapped
     * value is non-null.
     */
    @GET("/api/v1/users/{userId}/verification/next_step")
    suspend fun getVerificationStep(
        @Path("userId") userId: UserId,
    ): Response<VerificationStepResponse>
}
