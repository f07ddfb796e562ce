/*
 * Declares the Retrofit interface for the five transaction endpoints. Each suspend method returns
 * Response<T>, so a non-2xx status comes back as a response with a null body rather than being
 * thrown, and status handling is left to the caller.
 */
package com.velvomex.client.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.TransactionBeginResponse
import com.velvomex.client.monolith.shared.model.TransactionDetailResponse
import com.velvomex.client.monolith.shared.model.TransactionResponseNew
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.transactions.model.SellRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApi {
    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host and drop any
     * path the base URL has. The same holds for the other fixed routes here.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/transactions/begin")
    suspend fun beginTransaction(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Query("card_id") cardId: CardUuid
    ) : Response<TransactionBeginResponse>

    /**
     * With encoded = true, cancelPath is inserted as-is. A value like api/v1/x/cancel keeps its
     * slashes as segment separators instead of having them percent-encoded to %2F.
     */
    @PATCH("{cancelPath}")
    suspend fun cancelTransaction(
        @Path("cancelPath", encoded = true) cancelPath: String,
    ) : Response<Unit>

    /**
     * Uses GET with the amount as a query parameter, so the value travels in the URL rather than
     * in a request body.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/transactions/confirm")
    suspend fun confirmTransaction(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Query("value") value: Float,
        @Query("card_id") cardUuid: CardUuid
    ) : Response<TransactionDetailResponse>

    @POST("/api/v1/users/{userId}/accounts/{accountId}/transactions/buy_with_deposit")
    suspend fun buyWithDeposit(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body body: BuyWithDepositRequest
    ) : Response<TransactionResponseNew>

    @POST("/api/v1/users/{userId}/accounts/{accountId}/transactions/sell")
    suspend fun sell(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body request: SellRequest
    ) : Response<TransactionResponseNew>
}
