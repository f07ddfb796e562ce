/*
 * Declares the Retrofit GET call that fetches one user's status by UserId and returns the raw
 * Response without unwrapping it.
 */
package com.velvomex.client.stashworks

import com.velvomex.client.stashworks.model.StashWorksStatusResponse
import com.velvomex.client.stashworks.model.UserId
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StashWorksApi {

    @GET("/works/v1/users/{userId}/status")
    suspend fun getStatus(
        @Path("userId") userId: UserId,
    ): Response<StashWorksStatusResponse>
}
