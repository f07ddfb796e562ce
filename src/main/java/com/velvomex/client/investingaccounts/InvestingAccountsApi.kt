/*
 * Declares Retrofit suspend calls for one user's tax documents on an investing account; both use
 * the same path and differ only in whether a filter query is sent.
 */
package com.velvomex.client.investingaccounts

import com.velvomex.client.investingaccounts.model.AccountId
import com.velvomex.client.investingaccounts.model.UserId
import com.velvomex.client.investingaccounts.model.documents.taxes.DocumentsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestingAccountsApi {
    /**
     * userId and accountId fill the path segments, and filter is appended as the filter query
     * parameter.
     */
    @GET("/investing-accounts/v1/accounts/{accountId}/documents/taxes/by/users/{userId}")
    suspend fun fetchTaxDocuments(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Query("filter") filter: String,
    ): Response<DocumentsResponse>

    /**
     * Sends no filter parameter; the raw Response is returned so callers can inspect the status
     * and error body.
     */
    @GET("/investing-accounts/v1/accounts/{accountId}/documents/taxes/by/users/{userId}")
    suspend fun fetchLastTwoTaxYearsDocuments(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId
    ): Response<DocumentsResponse>

}
