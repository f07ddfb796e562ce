package com.velvomex.client.monolith.homeinsurance

import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceApplicationResponse
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceQuoteResponse
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequest
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Home Insurance related endpoints
 */
interface HomeInsuranceApi {

    /**
     * Gets the home insurance application
     */
    @GET("/api/v1/users/{userId}/insurance/home/application_questions")
    suspend fun getHomeInsuranceApplication(
        @Path("userId") userId: UserId
    ): Response<HomeInsuranceApplicationResponse>

    /**
     * Fills out the home insurance questions.
     */
    @POST("/api/v1/users/{userId}/insurance/home/quote")
    suspend fun submitHomeInsuranceQuestions(
        @Path("userId") userId: UserId,
        @Body request: HomeInsuranceRequest
    ): Response<HomeInsuranceQuoteResponse>
}
