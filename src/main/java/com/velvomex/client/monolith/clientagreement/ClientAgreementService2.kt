package com.velvomex.client.monolith.clientagreement

import com.velvomex.client.monolith.clientagreement.model.ClientAgreementResponse
import com.velvomex.client.monolith.clientagreement.model.MultiClientAgreementResponse
import com.velvomex.client.monolith.shared.model.StashAccountType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientAgreementService2 {
    /**
     * Fetches the agreements for a single account type.
     */
    @GET("/api/v1/account_types/{accountType}/agreements")
    suspend fun fetchAgreements(
        @Path("accountType") type: StashAccountType) : Response<ClientAgreementResponse>

    /**
     * Fetches the agreements for several account types at once, in the given variant.
     */
    @GET("/api/v1/account_types/multiple/agreements")
    suspend fun fetchMultiAgreements(
        @Query("account_types[]") types: List<String>,
        @Query("variant") variantVersion: Int) : Response<MultiClientAgreementResponse>
}
