package com.velvomex.client.experiences

import com.velvomex.client.experiences.model.UserId
import com.velvomex.client.experiences.model.accounts.AccountsOverviewResponse
import com.velvomex.client.experiences.model.enrollments.EnrollmentRequest
import com.velvomex.client.experiences.model.home.HomeLayoutResponse
import com.velvomex.client.experiences.model.notification.NotificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with '/', so Retrofit resolves it from the host root and drops any path
 * segment in the base URL.
 */
internal interface ExperiencesService {

    /**
     * Submits a user's response to an enrollment.
     *
     * @param body Payload containing the enrollment details
     * @return Response indicating success or failure
     */
    @POST("/experiences/v1/enrollments")
    suspend fun submitEnrollment(@Body body: EnrollmentRequest): Response<Unit>

    /**
     * Retrofit turns UserId into the path segment through a registered string converter, such as
     * IdStringConverterFactory, or through toString if none applies.
     */
    @GET("/experiences/v1/overviews/accounts/by/users/{userId}")
    suspend fun getAccountsOverview(@Path("userId") userId: UserId): Response<AccountsOverviewResponse>

    /**
     * Fetches home layout data.
     */
    @GET("/experiences/v1/layouts/homes")
    suspend fun getHomeLayouts(): Response<HomeLayoutResponse>

    /**
     * Dismisses a dismissable card given its associated tile.
     *
     * @param tileId The ID for the card tile that is being dismissed.
     * @param body Payload containing the dismissal request details.
     * @return Response indicating success or failure
     */
    @PATCH("/experiences/v1/layouts/homes/notifications/{tileId}")
    suspend fun dismissNotification(
        @Path("tileId") tileId: String,
        @Body body: NotificationRequest
    ): Response<Unit>
}
