/*
 * Declares Retrofit suspend endpoints that read and change a user's accounts, each keyed by a
 * UserId path segment and most also by a StashAccountId. Every call returns a Retrofit Response,
 * so a non-2xx status comes back as a value to inspect rather than an exception, while transport
 * failures still throw. Typed bodies are serialized by the converter the Retrofit instance was
 * built with. Endpoints typed Response<Unit> report their outcome only through the status code.
 */
package com.velvomex.client.monolith.account

import com.velvomex.client.monolith.account.model.AccountSubmitRequest
import com.velvomex.client.monolith.account.model.AccountsResponse
import com.velvomex.client.monolith.account.model.CreateAccountRequest
import com.velvomex.client.monolith.account.model.EligibleAccountTypesResponse
import com.velvomex.client.monolith.account.model.IraDistributionsSubmitRequest
import com.velvomex.client.monolith.account.model.IraFullDistributionEligibilityResponse
import com.velvomex.client.monolith.account.model.StashAccountResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    /**
     * Get the list of all StashAccounts the user has.
     */
    @GET("/api/v1/users/{userId}/accounts")
    suspend fun getAccounts(
        @Path("userId") userId: UserId
    ): Response<AccountsResponse>

    /**
     * Creates a new StashAccount.
     */
    @POST("/api/v1/users/{userId}/accounts")
    suspend fun createAccount(
        @Path("userId") userId: UserId,
        @Body body: CreateAccountRequest
    ): Response<StashAccountResponse>

    /**
     * Updates an existing minor account.
     */
    @PUT("/api/v1/users/{userId}/accounts/{accountId}/minor")
    suspend fun updateMinorAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body body: RequestBody
    ): Response<StashAccountResponse>

    /**
     * Submit an account
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/submit")
    suspend fun submitAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body body: AccountSubmitRequest
    ): Response<StashAccountResponse>

    /**
     * Obtain the available StashAccountType for the user
     */
    @GET("/api/v1/users/{userId}/eligible_account_types")
    suspend fun getEligibleAccountTypes(
        @Path("userId") userId: UserId
    ): Response<EligibleAccountTypesResponse>

    /**
     * Initiates closing of an account.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/initiate_close")
    suspend fun initiateClose(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<Unit>

    /**
     * Allow reopening an account.
     */
    @PUT("/api/v1/users/{userId}/accounts/{accountId}/reopen")
    suspend fun reopenAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<Unit>

    /**
     * Allow reactivation of an account.
     */
    @PUT("/api/v1/users/{userId}/accounts/{accountId}/reactivate")
    suspend fun reactivateAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<Unit>

    /**
     * Check if IRA account is eligible for full distribution.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/ira_full_distribution_eligible")
    suspend fun getIraFullDistributionEligibility(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<IraFullDistributionEligibilityResponse>

    /**
     * Allow submitting IRA distributions.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/ira_distributions")
    suspend fun submitIraDistributions(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body request: IraDistributionsSubmitRequest
    ): Response<Unit>

    /**
     * Checks if user is eligible for custodial accounts.
     */
    @GET("api/v1/users/{userId}/accounts/custodialEligibilityCheck")
    suspend fun checkCustodialEligibility(
        @Path("userId") userId: UserId
    ): Response<Unit>
}
