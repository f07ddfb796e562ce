/*
 * Declares the Retrofit suspend calls for a user's automatic transfer schedules and transfer
 * authorization, some scoped to one account. Every call returns a Response wrapper, so a non-2xx
 * status comes back as a value to inspect rather than being thrown, and calls typed Response<Unit>
 * keep only the status.
 */
package com.velvomex.client.rosie

import com.velvomex.client.rosie.model.AutoStashHomeResponse
import com.velvomex.client.rosie.model.SetScheduleConfirmRequest
import com.velvomex.client.rosie.model.SetScheduleConfirmResponse
import com.velvomex.client.rosie.model.SetScheduleReconfirmRequest
import com.velvomex.client.rosie.model.StashAccountId
import com.velvomex.client.rosie.model.UserId
import com.velvomex.client.rosie.model.setschedule.ManageSetScheduleResponse
import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorizationRequest
import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorizationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RosieApi {

    /**
     * Only this path starts with a slash, so Retrofit resolves it from the host root and drops any
     * path segment in the base URL; the other paths here are resolved relative to the base URL.
     */
    @GET("/autostash/api/v1/users/{userId}/accounts/{accountId}/manageSetSchedule")
    suspend fun getManageSetSchedule(
            @Path("userId") userId: UserId,
            @Path("accountId") accountId: StashAccountId
    ): Response<ManageSetScheduleResponse>

    /**
     * Posts to the auto_stash path, not the queue path used by postSetScheduleConfirm.
     */
    @POST("autostash/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    suspend fun postSetScheduleReconfirm(
            @Path("userId") userId: UserId,
            @Path("accountId") accountId: StashAccountId,
            @Body body: SetScheduleReconfirmRequest
    ): Response<Unit>

    /**
     * Reads from the same path that postSetScheduleConfirm posts to.
     */
    @GET("autostash/api/v1/users/{userId}/accounts/{accountId}/queue/setSchedule")
    suspend fun getSetScheduleQueue(
            @Path("userId") userId: UserId,
            @Path("accountId") accountId: StashAccountId
    ): Response<SetScheduleConfirmResponse>

    @POST("autostash/api/v1/users/{userId}/automaticTransfersAuthorization")
    suspend fun postAutomaticTransfersAuthorization(
            @Path("userId") userId: UserId,
            @Body authorization: AutomaticTransfersAuthorizationRequest
    ): Response<Unit>

    @GET("autostash/api/v1/users/{userId}/autoStashHome")
    suspend fun getAutoStashHome(
            @Path("userId") userId: UserId
    ): Response<AutoStashHomeResponse>

    /**
     * bankLinkMethod is non-null, so the bankLink query parameter is always sent.
     */
    @GET("autostash/api/v1/users/{userId}/automaticTransfersAuthorization")
    suspend fun getAutomaticTransfersAuthorization(
            @Path("userId") userId: UserId,
            @Query("bankLink") bankLinkMethod: String
    ): Response<AutomaticTransfersAuthorizationResponse>

    @POST("autostash/api/v1/users/{userId}/accounts/{accountId}/queue/setSchedule")
    suspend fun postSetScheduleConfirm(
            @Path("userId") userId: UserId,
            @Path("accountId") accountId: StashAccountId,
            @Body body: SetScheduleConfirmRequest
    ): Response<Unit>
}
