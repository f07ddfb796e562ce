/*
 * Declares the Retrofit endpoints for the bank account linked to a user's account: fetch it,
 * create it, and simulate micro-deposits. Each call is a suspend function that returns a Retrofit
 * Response, so callers can inspect the status and body themselves.
 */
package com.velvomex.client.monolith.bankaccount

import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestBody
import com.velvomex.client.monolith.bankaccount.model.BankAccountResponse
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BankAccountApi {

    /**
     * The UserId and StashAccountId path values are turned into strings by whatever converters the
     * Retrofit instance is built with.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/bank_accounts")
    suspend fun getBankAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<BankAccountResponse>

    /**
     * Uses the same path as the GET above; only the HTTP method and the request body set creation
     * apart from lookup.
     */
    @POST("/api/v1/users/{userId}/accounts/{accountId}/bank_accounts")
    suspend fun createBankAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body request: BankAccountRequestBody
    ): Response<BankAccountResponse>

    /**
     * The response body is decoded as a FloatArray rather than a BankAccountResponse.
     */
    @GET("/api/v1/users/{userId}/accounts/{accountId}/bank_accounts/simulate_micro_deposits")
    suspend fun simulateMicroDeposits(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId
    ): Response<FloatArray>
}
