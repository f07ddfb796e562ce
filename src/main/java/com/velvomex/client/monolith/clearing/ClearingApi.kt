/*
 * Declares two Retrofit GET calls for one user's account. Both return the raw Response, so a
 * non-2xx status arrives as a value rather than an exception.
 */
package com.velvomex.client.monolith.clearing

import com.velvomex.client.monolith.clearing.model.ClearingResponse
import com.velvomex.client.monolith.clearing.model.ClearingStatementResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ClearingApi {
    /**
     * With a leading slash, Retrofit resolves this path from the host root and drops any path in
     * the base URL.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/clearing/statements")
    suspend fun fetchClearingStatements(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<ClearingStatementResponse>

    @GET("/api/v1/users/{userId}/accounts/{accountId}/clearing/trade_confirms")
    suspend fun fetchTradeConfirmations(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<ClearingResponse>
}
