/*
 * Declares the Retrofit endpoints for reading and changing a user account. Each suspend method
 * returns the raw Retrofit Response, and MonolithUserClient wraps every call in Either.catch
 * before mapping it.
 */
package com.velvomex.client.monolith.user

import com.velvomex.client.monolith.shared.model.ResetPasswordRequest
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.user.model.ChangePasswordRequest
import com.velvomex.client.monolith.user.model.ChangePasswordResponse
import com.velvomex.client.monolith.user.model.UpdateUserResponse
import com.velvomex.client.monolith.user.model.UserRequest
import com.velvomex.client.monolith.user.model.UserResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserService {
    /**
     * A null token makes Retrofit leave out the Authorization header.
     */
    @GET("/api/v1/users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: UserId,
        @Header("Authorization") token: String?,
    ): Response<UserResponse>

    /**
     * The Unit body type means no payload is read, so callers map success to Unit.
     */
    @POST("/api/v1/users/{userId}/cancel_close")
    suspend fun cancelClose(@Path("userId") userId: UserId): Response<Unit>

    @POST("/api/v1/users/reset_password_with_token")
    suspend fun resetPasswordWithToken(
        @Body body: ResetPasswordRequest
    ): Response<Unit>

    /**
     * Same path as getUser; only the POST method and the body set this update apart.
     */
    @POST("/api/v1/users/{userId}")
    suspend fun updateUser(
        @Path("userId") userId: UserId,
        @Body body: UserRequest,
    ): Response<UpdateUserResponse>

    /**
     * Uses PUT on the password subpath and returns a typed response rather than Unit.
     */
    @PUT("/api/v1/users/{userId}/password")
    suspend fun changePassword(
        @Path("userId") userId: UserId,
        @Body body: ChangePasswordRequest,
    ): Response<ChangePasswordResponse>
}
