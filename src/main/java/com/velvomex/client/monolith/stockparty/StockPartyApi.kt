/*
 * Retrofit interface for the three party endpoints. Each one is a suspend function returning
 * Response<T>, so HTTP error statuses come back as values and do not throw.
 */
package com.velvomex.client.monolith.stockparty

import com.velvomex.client.monolith.stockparty.model.AttendeesResponse
import com.velvomex.client.monolith.stockparty.model.ClaimClientResponse
import com.velvomex.client.monolith.stockparty.model.ClaimRequest
import com.velvomex.client.monolith.stockparty.model.PartyId
import com.velvomex.client.monolith.stockparty.model.StockPartyClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StockPartyApi {
    /**
     * Takes no parameters and returns a single response.
     */
    @GET("party/api/v1/parties/last-and-current-or-next")
    suspend fun getStockParty(): Response<StockPartyClientResponse>

    /**
     * Retrofit replaces {partyId} with the converted id, and claimRequest is serialized as the
     * request body.
     */
    @POST("party/api/v1/parties/{partyId}/claims")
    suspend fun postClaim(
        @Path("partyId") id: PartyId,
        @Body claimRequest: ClaimRequest
    ): Response<ClaimClientResponse>

    /**
     * This path resolves relative to the base URL, like the other two endpoints.
     */
    @GET("party/api/v1/parties/{partyId}/size")
    suspend fun getAttendeesSize(
        @Path("partyId") id: PartyId
    ): Response<AttendeesResponse>
}
