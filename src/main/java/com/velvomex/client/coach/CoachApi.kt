/*
 * Declares the Retrofit endpoint that the coach client uses to fetch a user's recommendations.
 */
package com.velvomex.client.coach

import com.velvomex.client.coach.model.RecommendationsResponse
import com.velvomex.client.coach.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CoachApi {

    /**
     * userId fills the path segment, and context is sent as a query parameter.
     */
    @GET("/coach/api/v1/users/{userId}/recommendations")
    suspend fun getRecommendations(
        @Path("userId") userId: UserId,
        @Query("context") context: String
    ): Response<RecommendationsResponse>
}
