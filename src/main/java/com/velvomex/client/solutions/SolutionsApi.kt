/*
 * Retrofit declaration of the partners endpoint. It returns the whole Response, so callers can
 * read the status code and the error body.
 */
package com.velvomex.client.solutions

import com.velvomex.client.solutions.model.SolutionsFeedResponse
import com.velvomex.client.solutions.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface SolutionsApi {

    @GET("/influencer/api/v1/users/{userId}/partners")
    suspend fun getPartners(@Path("userId") userId: UserId): Response<SolutionsFeedResponse>
}
