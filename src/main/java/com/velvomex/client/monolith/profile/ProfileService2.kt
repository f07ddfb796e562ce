/*
 * Declares the Retrofit endpoints for reading and changing a user's profile, each keyed by a
 * UserId in the path. Every method returns Response, so non-2xx statuses arrive as values rather
 * than exceptions and the caller decides what they mean.
 */
package com.velvomex.client.monolith.profile

import com.velvomex.client.monolith.profile.model.ProfileReopenRequest
import com.velvomex.client.monolith.profile.model.ProfileResponse
import com.velvomex.client.monolith.profile.model.ProfileUpdateRequest
import com.velvomex.client.monolith.profile.model.UpdateUserResponse
import com.velvomex.client.monolith.shared.model.UserId
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileService2 {
    @GET("/api/v1/users/{userId}/profile")
    suspend fun getProfile(@Path("userId") id: UserId): Response<ProfileResponse>

    /**
     * Update the users profile with the data provided in
     * [request]
     *
     * @param request The data to add to the profile
     * @return Http response from Monolith
     */
    @PATCH("/api/v1/users/{userId}/profile")
    suspend fun updateProfile(
        @Path("userId") id: UserId,
        @Body request: ProfileUpdateRequest
    ): Response<ProfileResponse>

    /**
     * Shares its path and verb with updateProfile but sends a multipart form, whose single part
     * the caller builds and names.
     */
    @Multipart
    @PATCH("/api/v1/users/{userId}/profile")
    suspend fun updateProfileAvatar(
        @Path("userId") id: UserId,
        @Part filePart: MultipartBody.Part
    ): Response<ProfileResponse>

    /**
     * Response<Unit> means any response body is discarded.
     */
    @DELETE("/api/v1/users/{userId}/profile/remove_photo")
    suspend fun deleteProfileAvatar(@Path("userId") id: UserId): Response<Unit>

    /**
     * Targets the user's reopen path rather than the profile path, and expects an
     * UpdateUserResponse body.
     */
    @PATCH("/api/v1/users/{userId}/reopen")
    suspend fun updateUserProfileForReOpen(
        @Path("userId") id: UserId,
        @Body request: ProfileReopenRequest
    ): Response<UpdateUserResponse>
}
