/*
 * Declares the Retrofit endpoints under the plastic path. Each one is a suspend call that returns
 * the raw Retrofit Response, so a non-2xx status comes back as a value rather than a thrown
 * exception. Every path starts with a slash, so Retrofit resolves it against the host root and
 * drops any path in the base URL.
 */
package com.velvomex.client.plastic

import com.velvomex.client.plastic.model.AuthRequest
import com.velvomex.client.plastic.model.AuthResponse
import com.velvomex.client.plastic.model.CardDetailsResponse
import com.velvomex.client.plastic.model.EncryptionKeyResponse
import com.velvomex.client.plastic.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PlasticApi {

    @GET("/plastic/api/v1/public_keys/tabapay")
    suspend fun getEncryptionKey(): Response<EncryptionKeyResponse>

    @DELETE("/plastic/api/v1/users/{userId}/removeCard")
    suspend fun removeCard(
        @Path("userId") userId: UserId
    ): Response<Unit>

    /**
     * The v1 add decodes an AuthResponse body. The v2 add below posts the same AuthRequest but
     * declares Unit, so no response body reaches the caller.
     */
    @POST("/plastic/api/v1/users/{userId}/funding_sources")
    suspend fun addCard(
        @Path("userId") userId: UserId,
        @Body authRequest: AuthRequest
    ): Response<AuthResponse>

    @POST("/plastic/api/v2/users/{userId}/funding_sources")
    suspend fun addCardV2(
        @Path("userId") userId: UserId,
        @Body authRequest: AuthRequest
    ): Response<Unit>

    @PATCH("/plastic/api/v1/users/{userId}/funding_sources")
    suspend fun editCard(
        @Path("userId") userId: UserId,
        @Body authRequest: AuthRequest
    ): Response<Unit>

    @PATCH("/plastic/api/v2/users/{userId}/funding_sources")
    suspend fun editCardV2(
        @Path("userId") userId: UserId,
        @Body authRequest: AuthRequest
    ): Response<Unit>

    @GET("/plastic/api/v1/users/{userId}/cardDetails")
    suspend fun getCardDetails(
        @Path("userId") userId: UserId
    ): Response<CardDetailsResponse>
}
