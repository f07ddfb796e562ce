/*
 * Declares the Retrofit endpoints for reading and changing a user's investor application, its
 * retire flow and the shared question catalogs. User-scoped calls put the UserId into the path.
 * The catalog calls take a cache age in seconds as a Cache-Max-Age header, and getQuestions also
 * filters by funnel type. Every method is a suspend function returning a Retrofit Response, so
 * HTTP error statuses arrive as unsuccessful responses for the caller to check rather than as
 * thrown exceptions.
 */
package com.velvomex.client.monolith.investorapplication

import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsAndAnswersResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationUpdateRetireResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationsQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.RegistrationFunnelType
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InvestorApplicationApi {

    /**
     * Posts the same request type as updateInvestorApplication and reopenInvestorApplication; only
     * the path and the response type differ between the three.
     */
    @POST("/api/v1/users/{userId}/investor_applications/update_retire")
    suspend fun updateRetire(
        @Path("userId") userId: UserId,
        @Body body: InvestorProfileUpdateRequest
    ): Response<InvestorApplicationUpdateRetireResponse>

    @POST("/api/v1/users/{userId}/investor_application")
    suspend fun updateInvestorApplication(
        @Path("userId") userId: UserId,
        @Body body: InvestorProfileUpdateRequest
    ): Response<InvestorApplicationResponse>

    @POST("/api/v1/users/{userId}/investor_applications/reopen")
    suspend fun reopenInvestorApplication(
        @Path("userId") userId: UserId,
        @Body body: InvestorProfileUpdateRequest
    ): Response<InvestorApplicationResponse>

    @GET("/api/v1/users/{userId}/investor_applications/retire_questions_and_answers")
    suspend fun getRetireQuestionsAndAnswers(
        @Path("userId") userId: UserId
    ): Response<InvestorApplicationRetireQuestionsAndAnswersResponse>

    /**
     * Takes no user id; maxAgeSec is sent unchanged as the Cache-Max-Age header value.
     */
    @GET("/api/v1/investor_applications/retire_questions")
    suspend fun getRetireQuestions(
        @Header("Cache-Max-Age") maxAgeSec: Int
    ): Response<InvestorApplicationRetireQuestionsResponse>

    /**
     * funnelType goes into the funnel_type query string, so each funnel type requests a distinct
     * URL.
     */
    @GET("/api/v1/investor_applications/questions")
    suspend fun getQuestions(
        @Header("Cache-Max-Age") maxAgeSec: Int,
        @Query("funnel_type") funnelType: RegistrationFunnelType,
    ): Response<InvestorApplicationsQuestionsResponse>

    @GET("/api/v1/users/{userId}/investor_application")
    suspend fun getInvestorApplication(
        @Path("userId") userId: UserId
    ): Response<InvestorApplicationResponse>
}
