/*
 * Declares the two suspend HTTP endpoints. They return Retrofit Response, so non-2xx statuses come
 * back as values rather than exceptions. Each userId fills the {userId} path segment. Questions
 * uses API v2 and scheduling uses v1.
 */
package com.velvomex.client.onboardingbff

import com.velvomex.client.onboardingbff.model.SimplifyQuestionsResponse
import com.velvomex.client.onboardingbff.model.SmartScheduleRequest
import com.velvomex.client.onboardingbff.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardingBffService {

    @GET("/onboardingBff/api/v2/users/{userId}/questions/simplified")
    suspend fun getQuestionsSimplified(
        @Path("userId") userId: UserId
    ): Response<SimplifyQuestionsResponse>

    @POST("/onboardingBff/api/v1/users/{userId}/schedule/smartPortfolio")
    suspend fun submitSmartSchedule(
        @Path("userId") userId: UserId,
        @Body request: SmartScheduleRequest
    ): Response<Unit>
}
