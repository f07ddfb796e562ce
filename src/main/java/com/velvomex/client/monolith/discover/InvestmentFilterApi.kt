/*
 * Declares the one endpoint that loads a user's investment browse filters.
 */
package com.velvomex.client.monolith.discover

import com.velvomex.client.monolith.discover.model.AllInvestmentFilterRequest
import com.velvomex.client.monolith.discover.model.AllInvestmentFilterResponse
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

public interface InvestmentFilterApi {
    /**
     * Because the return type is wrapped in Response, Retrofit does not throw on non-2xx replies,
     * and the body is null for those replies.
     */
    @POST("/api/v1/users/{userId}/browse/investments")
    public suspend fun fetchAllInvestmentFilters(
        @Path("userId") userId: UserId,
        @Body body: AllInvestmentFilterRequest
    ): Response<AllInvestmentFilterResponse>
}
