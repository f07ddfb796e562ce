/*
 * Declares the goal endpoints, whose implementation Retrofit builds from these annotations. Each
 * function returns a raw Response, so a non-2xx status reaches the caller as a value with its
 * error body instead of being thrown.
 */
package com.velvomex.client.financialplans

import com.velvomex.client.financialplans.model.UserId
import com.velvomex.client.financialplans.model.goals.CreateGoalRequest
import com.velvomex.client.financialplans.model.goals.GoalId
import com.velvomex.client.financialplans.model.goals.GoalOrderBy
import com.velvomex.client.financialplans.model.goals.GoalResponse
import com.velvomex.client.financialplans.model.goals.GoalStatus
import com.velvomex.client.financialplans.model.goals.GoalsResponse
import com.velvomex.client.financialplans.model.goals.UpdateGoalRequest
import com.velvomex.client.financialplans.model.goals.UpdateGoalStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GoalsApi {
    @POST("financial-plans/v1/goals")
    suspend fun createGoal(
        @Body body: CreateGoalRequest,
    ): Response<GoalResponse>

    /**
     * GoalId and UserId path values become strings through the first registered converter factory
     * offering a string converter, or toString otherwise.
     */
    @GET("financial-plans/v1/goals/{goalId}/by/users/{userId}")
    suspend fun getGoal(
        @Path("goalId") goalId: GoalId,
        @Path("userId") userId: UserId,
    ): Response<GoalResponse>

    @GET("financial-plans/v1/goals/by/users/{userId}")
    suspend fun getGoals(
        @Path("userId") userId: UserId,
        @Query("size") size: Int,
        @Query("status") status: GoalStatus?,
        @Query("orderBy") orderBy: GoalOrderBy,
    ): Response<GoalsResponse>

    @PUT("financial-plans/v1/goals/{goalId}")
    suspend fun updateGoal(
        @Path("goalId") goalId: GoalId,
        @Body body: UpdateGoalRequest,
    ): Response<GoalResponse>

    /**
     * With Response<Unit> the body is discarded and only the status and headers matter.
     */
    @PUT("financial-plans/v1/goals/{goalId}/status")
    suspend fun updateGoalStatus(
        @Path("goalId") goalId: GoalId,
        @Body body: UpdateGoalStatusRequest,
    ): Response<Unit>
}
