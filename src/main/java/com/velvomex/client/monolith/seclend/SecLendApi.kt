/*
 * Declares the two Retrofit endpoints for one user's account. GET and POST share a path, so the
 * HTTP method alone decides between reading eligibility and submitting an agreement.
 */
package com.velvomex.client.monolith.seclend

import com.velvomex.client.monolith.seclend.model.SecLendAgreementRequest
import com.velvomex.client.monolith.seclend.model.SecLendAgreementResponse
import com.velvomex.client.monolith.seclend.model.SecLendEligibilityResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SecLendApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment of the base URL; userId and accountId fill the placeholders.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/security_lending_agreements")
    suspend fun submitAgreement(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body body: SecLendAgreementRequest,
    ): Response<SecLendAgreementResponse>

    @GET("/api/v1/users/{userId}/accounts/{accountId}/security_lending_agreements")
    suspend fun getEligibility(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<SecLendEligibilityResponse>
}
