/*
 * Declares a suspending Retrofit GET for a user's restricted status message, with the user id in
 * the path and the raw Response returned.
 */
package com.velvomex.client.monolith.statusmessage

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.statusmessage.model.RestrictedResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RestrictedMessageApi {

    @GET("/api/v1/users/{userId}/status_messages/restricted")
    suspend fun fetchRestrictedMessage(
        @Path("userId") userId: UserId
    ): Response<RestrictedResponse>
}
