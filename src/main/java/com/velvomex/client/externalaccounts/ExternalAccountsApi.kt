/*
 * Declares the Retrofit calls for external bank accounts: Plaid link tokens, creating and
 * reconnecting links, link status and failure reports. It also covers the active bank account,
 * turning off data sharing, and legacy micro-deposit links. Every method is a suspend function
 * that returns a Retrofit Response, so an HTTP error status reaches the caller as a Response
 * instead of an exception. Each call identifies the user by a userId path segment.
 */
package com.velvomex.client.externalaccounts

import com.velvomex.client.externalaccounts.model.ActiveBankAccountResponse
import com.velvomex.client.externalaccounts.model.BankLinkAccountId
import com.velvomex.client.externalaccounts.model.BankLinkErrorReportRequest
import com.velvomex.client.externalaccounts.model.BankLinkStatusResponse
import com.velvomex.client.externalaccounts.model.LinkId
import com.velvomex.client.externalaccounts.model.LinkType
import com.velvomex.client.externalaccounts.model.ManageExternalBankAccountResponse
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionRequest
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionResponse
import com.velvomex.client.externalaccounts.model.MicrosLinkRequest
import com.velvomex.client.externalaccounts.model.PlaidLinkTokenResponse
import com.velvomex.client.externalaccounts.model.PlaidRelinkTokenResponse
import com.velvomex.client.externalaccounts.model.UpdateBankLinkRequest
import com.velvomex.client.externalaccounts.model.UpdateBankLinkResponse
import com.velvomex.client.externalaccounts.model.UpdateBankRelinkResponse
import com.velvomex.client.externalaccounts.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExternalAccountsApi {

    @POST("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/launch")
    suspend fun launchPlaidLink(
        @Path("stashUserId") userId: UserId,
    ): Response<PlaidLinkTokenResponse>

    /**
     * The UpdateBankLinkRequest is serialized as the request body.
     */
    @POST("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/new")
    suspend fun createPlaidLink(
        @Path("stashUserId") userId: UserId,
        @Body request: UpdateBankLinkRequest,
    ): Response<UpdateBankLinkResponse>

    /**
     * Acts on an existing link, named by its linkId in the path.
     */
    @POST("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/{linkId}/reconnect")
    suspend fun reconnectPlaidLink(
        @Path("stashUserId") userId: UserId,
        @Path("linkId") linkId: LinkId,
    ): Response<UpdateBankRelinkResponse>

    /**
     * Requests a token for an existing link, named by linkId, unlike launchPlaidLink, which takes
     * only the user.
     */
    @POST("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/{linkId}/launch")
    suspend fun launchPlaidRelink(
        @Path("stashUserId") userId: UserId,
        @Path("linkId") linkId: LinkId,
    ): Response<PlaidRelinkTokenResponse>

    /**
     * With Response<Unit> the response body is not read; success is judged by the status code.
     */
    @POST("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/failures")
    suspend fun reportBankLinkFailure(
        @Path("stashUserId") userId: UserId,
        @Body bankLinkErrorReportRequest: BankLinkErrorReportRequest,
    ): Response<Unit>

    /**
     * A GET with no body that reads the state of one link.
     */
    @GET("/externalAccounts/api/v1/users/{stashUserId}/link/plaid/{linkId}")
    suspend fun getBankLinkStatus(
        @Path("stashUserId") userId: UserId,
        @Path("linkId") linkId: LinkId,
    ): Response<BankLinkStatusResponse>

    /**
     * This path has no /externalAccounts prefix, so it calls a different path under the base URL
     * than the other methods do.
     */
    @GET("/api/v1/users/{userId}/bank_accounts/active")
    suspend fun getActiveBankAccount(
        @Path("userId") userId: UserId,
    ): Response<ActiveBankAccountResponse>

    /**
     * linkType fills a path segment, so its string form becomes part of the URL.
     */
    @POST("/externalAccounts/api/v1/users/{userId}/link/{linkType}/disable-data-share")
    suspend fun disableDataShare(
        @Path("userId") userId: UserId,
        @Path("linkType") linkType: LinkType?,
    ): Response<Unit>

    /**
     * This path has no leading slash, so Retrofit adds it to any path already in the base URL
     * instead of replacing that path.
     */
    @POST("externalAccounts/api/v1/users/{userId}/link/legacy-micro/new")
    suspend fun createLegacyMicroLink(
        @Path("userId") userId: UserId,
        @Body microsLinkRequest: MicrosLinkRequest,
    ): Response<UpdateBankLinkResponse>

    /**
     * Takes only the user; no link or account id is sent.
     */
    @GET("/externalAccounts/api/v1/users/{stashUserId}/manageExternalBankAccount")
    suspend fun getManageExternalBankAccount(
        @Path("stashUserId") userId: UserId,
    ): Response<ManageExternalBankAccountResponse>

    /**
     * Reissues deposits for the account named by accountId, and the response body is not read.
     */
    @POST("externalAccounts/api/v1/users/{userId}/link/legacy-micro/{accountId}/reissue")
    suspend fun reissueLegacyMicroDeposits(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: BankLinkAccountId,
    ): Response<Unit>

    /**
     * Uses the same accountId path as reissue and sends the MicroDepositsSubmissionRequest as the
     * body.
     */
    @POST("externalAccounts/api/v1/users/{userId}/link/legacy-micro/{accountId}/verify")
    suspend fun verifyLegacyMicroDeposits(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: BankLinkAccountId,
        @Body microDepositsSubmissionRequest: MicroDepositsSubmissionRequest,
    ): Response<MicroDepositsSubmissionResponse>
}
