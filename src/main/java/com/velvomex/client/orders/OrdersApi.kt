/*
 * Declares the orders service endpoints as Retrofit suspend functions that return raw Response
 * objects, leaving status and body handling to the caller. The user id fills a path segment in the
 * two user-scoped calls. The limits call also takes source and destination as query parameters.
 */
package com.velvomex.client.orders

import com.velvomex.client.orders.model.UserId
import com.velvomex.client.orders.model.automation.CreateAutomationScheduleRequest
import com.velvomex.client.orders.model.automation.CreateAutomationScheduleResponse
import com.velvomex.client.orders.model.automation.GetAutomationsResponse
import com.velvomex.client.orders.model.limits.DestinationType
import com.velvomex.client.orders.model.limits.LimitsResponse
import com.velvomex.client.orders.model.limits.SourceType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {
    
    @POST("/orders/v1/automations/schedules")
    suspend fun createAutomationSchedule(
        @Body request: CreateAutomationScheduleRequest
    ): Response<CreateAutomationScheduleResponse>
	
    @GET("/orders/v1/automations/schedules/by/users/{userId}")
    suspend fun getAutomations(
        @Path("userId") userId: UserId
    ): Response<GetAutomationsResponse>
	
    /**
     * Source and destination become query parameters, so the request path ends with the user id
     * followed by ?source=...&destination=... values.
     */
    @GET("/orders/v1/transfers/limits/by/users/{userId}")
    suspend fun getTransferLimits(
        @Path("userId") userId: UserId,
                        @Query("source") source: SourceType,
        @Query("destination") destination: DestinationType
    ): Response<LimitsResponse>
	
}
