package com.velvomex.client.plastic

import com.velvomex.client.plastic.model.AuthRequest
import com.velvomex.client.plastic.model.AuthResponse
import com.velvomex.client.plastic.model.CardDetailsResponse
import com.velvomex.client.plastic.model.EncryptionKeyResponse
import com.velvomex.client.plastic.model.UserId
import retrofit2.Response
import retrofit2.http.a
import retrofit2.http.b
import retrofit2.http.f
import retrofit2.http.n
import retrofit2.http.o
import retrofit2.http.s

/**
 * Each "{userId}" path segment is filled from the argument tagged "userId"; renaming only one side
 * breaks the binding.
 */
interface PlasticApi {

    @f("/plastic/api/v1/public_keys/tabapay")
    suspend fun getEncryptionKey(): Response<EncryptionKeyResponse>

    @b("/plastic/api/v1/users/{userId}/removeCard")
    suspend fun removeCard(
        @s("userId") userId: UserId
    ): Response<Unit>

    @o("/plastic/api/v1/users/{userId}/funding_sources")
    suspend fun addCard(
        @s("userId") userId: UserId,
        @a authRequest: AuthRequest
    ): Response<AuthResponse>

    /**
     * Same body as addCard on the v2 path, but the response is read as Unit, so no funding source
     * comes back.
     */
    @o("/plastic/api/v2/users/{userId}/funding_sources")
    suspend fun addCardV2(
        @s("userId") userId: UserId,
        @a authRequest: AuthRequest
    ): Response<Unit>

    @n("/plastic/api/v1/users/{userId}/funding_sources")
    suspend fun editCard(
        @s("userId") userId: UserId,
        @a authRequest: AuthRequest
    ): Response<Unit>

    /**
     * Differs from editCard only in the v2 path.
     */
    @n("/plastic/api/v2/users/{userId}/funding_sources")
    suspend fun editCardV2(
        @s("userId") userId: UserId,
        @a authRequest: AuthRequest
    ): Response<Unit>

    @f("/plastic/api/v1/users/{userId}/cardDetails")
    suspend fun getCardDetails(
        @s("userId") userId: UserId
    ): Response<CardDetailsResponse>
}
