/*
 * Declares one suspending Retrofit call: a DELETE to the auth endpoint with the user id sent as
 * the id query parameter.
 */
package com.velvomex.client.monolith.auth

import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Query

public interface AuthApi {
    @DELETE("/api/v1/auth")
    public suspend fun deauthorizeAccount(@Query("id") accountUserId: UserId): Response<Unit>
}
