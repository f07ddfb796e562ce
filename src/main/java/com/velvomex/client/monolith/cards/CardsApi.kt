/*
 * Declares the Retrofit card endpoints (lookup by ticker, by user and account, and by name
 * search), each returning the raw Response so the caller can inspect status and body. UserId and
 * StashAccountId path values need a registered string converter to build the URL.
 */
package com.velvomex.client.monolith.cards

import com.velvomex.client.monolith.cards.model.CardsResponse
import com.velvomex.client.monolith.cards.model.TickerResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CardsApi {

    @GET("/api/v1/shop/cards/{ticker}")
    suspend fun getCardByTicker(@Path("ticker") ticker: String): Response<TickerResponse>

    /**
     * maxAgeSec goes out as the Cache-Max-Age request header rather than as a query parameter.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/cards")
    suspend fun requestAccountCards(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Header("Cache-Max-Age") maxAgeSec: Int
    ): Response<CardsResponse>

    @GET("/api/v1/users/{userId}/cards/search")
    suspend fun searchCardsByName(
        @Path("userId") userId: UserId,
        @Query("name") cardName: String
    ): Response<CardsResponse>
}
