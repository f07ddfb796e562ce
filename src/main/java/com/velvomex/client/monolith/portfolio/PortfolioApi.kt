/*
 * Declares the two GET endpoints for one account's portfolio and balance chart, returning the raw
 * Retrofit Response so status and body stay available to the caller.
 */
package com.velvomex.client.monolith.portfolio

import com.velvomex.client.monolith.portfolio.model.BalanceChartResponse
import com.velvomex.client.monolith.portfolio.model.PortfolioResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service interface for the monolith portfolio endpoints.
 */
internal interface PortfolioApi {
    /**
     * userId and accountId fill the path segments of the same names through Retrofit's string
     * conversion for path values.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/portfolio")
    suspend fun fetchPortfolio(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<PortfolioResponse>

    @GET("/api/v1/users/{userId}/accounts/{accountId}/balance_chart")
    suspend fun fetchBalanceChart(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<BalanceChartResponse>
}
