/*
 * Declares the suspending Retrofit calls for a user account's auto-stash resources. Every call is
 * addressed by user id and account id path segments, and some also take a card id. Several methods
 * share one verb and URL and differ only in body and response types. Three POST to the auto_stash
 * path, two more POST to its card path, and two GET from auto_stash, each decoding the same reply
 * into a different model. Bodies and replies are converted by whatever converters the Retrofit
 * instance is built with. Every method returns the raw Response, so the caller must check the HTTP
 * status.
 */
package com.velvomex.client.monolith.autostash

import com.velvomex.client.monolith.autostash.model.AutoStashInvestmentResponse
import com.velvomex.client.monolith.autostash.model.AutoStashResponse
import com.velvomex.client.monolith.autostash.model.AutoStashUpdate
import com.velvomex.client.monolith.autostash.model.CardId
import com.velvomex.client.monolith.autostash.model.ConfirmEnrollmentRequest
import com.velvomex.client.monolith.autostash.model.CreateSetScheduleRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleAllocationUpdateRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleAllocationUpdateResponse
import com.velvomex.client.monolith.autostash.model.SetScheduleResponse
import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateResponse
import com.velvomex.client.monolith.autostash.model.UpdaterInvestmentAmountRequest
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

public interface AutoStashApi {
    /**
     * Expects no body back. createSetSchedule and updateSetSchedule POST to this same path with
     * other body types.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    public suspend fun updateAutoStash(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body autoStashUpdate: AutoStashUpdate,
    ): Response<Unit>

    /**
     * Same GET as getSetSchedule; this one decodes the reply as AutoStashResponse.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    public suspend fun getAutoStash(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<AutoStashResponse>

    /**
     * This is the only PUT and the only path with a monolith segment. It returns no body.
     */
    @PUT("/api/v1/users/{userId}/accounts/{accountId}/monolith/auto_stash/enrollment_reconfirmation")
    public suspend fun confirmEnrollment(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body enrollmentRequest: ConfirmEnrollmentRequest,
    )
    : Response<Unit>

    /**
     * Shares its URL and response type with updateSetSchedule below; only the request body type
     * tells the two apart.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    public suspend fun createSetSchedule(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body setScheduleUpdateRequest: CreateSetScheduleRequest
    )
    : Response<SetScheduleUpdateResponse>

    @POST("/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    public suspend fun updateSetSchedule(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body setScheduleUpdateRequest: SetScheduleUpdateRequest
    )
    : Response<SetScheduleUpdateResponse>

    /**
     * POSTs to the card path; updateInvestmentAmount uses the same URL with its own body and
     * response types.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/auto_stash/{cardId}")
    public suspend fun updateSetScheduleAllocation(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Path("cardId") cardId: CardId,
        @Body setScheduleUpdateRequest: SetScheduleAllocationUpdateRequest,
    ): Response<SetScheduleAllocationUpdateResponse>

    /**
     * Sends a DELETE to the same card path the two card POST calls use, and expects no body back.
     */
    @DELETE("/api/v1/users/{userId}/accounts/{accountId}/auto_stash/{cardId}")
    public suspend fun deleteSetScheduleAllocation(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Path("cardId") cardId: CardId,
    ) : Response<Unit>

    /**
     * Updates the investment amount of a single auto-stash card.
     *
     * @param  accountUserId <br/>
     *         the account user id
     * @param  accountId <br/>
     *         the account
     * @param  cardId <br/>
     *         the card
     * @param  request <br/>
     *         the investment amount update request
     *
     * @return A [Response] of [AutoStashInvestmentResponse]
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/auto_stash/{cardId}")
    public suspend fun updateInvestmentAmount(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Path("cardId") cardId: CardId,
        @Body request: UpdaterInvestmentAmountRequest,
    ): Response<AutoStashInvestmentResponse>

    /**
     * Retrieves the set schedule of a single account.
     *
     * @param  accountUserId <br/>
     *         the account user id
     * @param  accountId <br/>
     *         the account
     *
     * @return A [Response] of [SetScheduleResponse]
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/auto_stash")
    public suspend fun getSetSchedule(
        @Path("userId") accountUserId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<SetScheduleResponse>
}
