/*
 * Declares suspend Retrofit GET calls that fetch account history as an AccountHistoryResponse,
 * either for a user's whole account or for one card under it. The variants share a path and differ
 * only in which of the before, after, omit_statements and origin_type query parameters they send.
 * Each returns a Response, so an HTTP error status comes back as a value the caller must check
 * rather than as an exception.
 */
package com.velvomex.client.monolith.accounthistory

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse
import com.velvomex.client.monolith.shared.model.CardId
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountHistoryService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, dropping any
     * path the base URL carries.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/account_history")
    suspend fun getAccountHistory(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Query("before") before: String,
        @Query("omit_statements") omitStatements: Boolean
    ): Response<AccountHistoryResponse>

    /**
     * Sends both bounds, and omitStatements goes out as the text true or false.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/account_history")
    suspend fun getAccountHistoryBetween(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Query("after") after: String,
        @Query("before") before: String,
        @Query("omit_statements") omitStatements: Boolean
    ): Response<AccountHistoryResponse>

    /**
     * Filters by origin_type and sends no date bound.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/account_history")
    suspend fun getAccountHistoryByOrigin(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Query("omit_statements") omitStatements: Boolean,
        @Query("origin_type") originType: String
    ): Response<AccountHistoryResponse>

    /**
     * The cardId path segment narrows the history to a single card.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/account_history/{cardId}")
    suspend fun getAccountHistoryForCard(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Path("cardId") cardId: CardId,
        @Query("after") after: String,
        @Query("before") before: String,
        @Query("omit_statements") omitStatements: Boolean
    ): Response<AccountHistoryResponse>

    @GET("/api/v1/users/{userId}/accounts/{accountId}/account_history/{cardId}")
    suspend fun getAccountHistoryForCardBefore(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Path("cardId") cardId: CardId,
        @Query("before") before: String,
        @Query("omit_statements") omitStatements: Boolean
    ): Response<AccountHistoryResponse>
}
