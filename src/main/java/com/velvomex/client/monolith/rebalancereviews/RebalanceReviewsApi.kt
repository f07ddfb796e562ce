/*
 * Declares the Retrofit GET endpoints for a user account's upcoming and previous rebalance
 * reviews; both return Response, so a non-2xx status arrives as a value, not an exception.
 */
package com.velvomex.client.monolith.rebalancereviews

import com.velvomex.client.monolith.rebalancereviews.model.RebalanceReviewsResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RebalanceReviewsApi {

    /**
     * The leading slash resolves against the host root, dropping any path segment in the base URL.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/rebalanceReviews/upcoming")
    suspend fun getUpcoming(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<RebalanceReviewsResponse>

    @GET("/api/v1/users/{userId}/accounts/{accountId}/rebalanceReviews/previous")
    suspend fun getPrevious(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<RebalanceReviewsResponse>

}
