package com.velvomex.client.externalaccounts

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.externalaccounts.adapter.ExternalAccountsResponseMapper
import com.velvomex.client.externalaccounts.converter.IdPathConverterFactory
import com.velvomex.client.externalaccounts.factory.MoshiFactory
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
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

/**
 * Each public method makes one service call inside Either.catch and passes the outcome, along with
 * a mapper for the response body, to ExternalAccountsResponseMapper. The method returns whatever
 * processResponse produces, so callers get that mapper's result type rather than a raw Retrofit
 * response.
 */
class ExternalAccountsClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * The Retrofit client and its Moshi instance are built on first use, not at construction. The
     * default lazy is synchronized, so concurrent first calls still build only one holder. If the
     * initializer throws, nothing is cached and the next access tries again.
     */
    internal val retrofitClient: ApiServiceHolder<ExternalAccountsApi> by lazy {
        createRetrofitClient(baseUrl, clientEngine)
    }
    /**
     * The logger goes only to the response mapper. This class never logs directly.
     */
    internal val resultAdapter = ExternalAccountsResponseMapper(eventLogger)

    /**
     * Generates a link token for a customer to set up bank account connections in Plaid.
     *
     * @param userId ID of the user opening the Plaid link
     * @return This request returns a [PlaidLinkTokenResponse] or a failure.
     */
    suspend fun getPlaidLinkToken(userId: UserId) =
        resultAdapter.processResponse(
            Either.catch {
                // The lazy client is first touched inside Either.catch. Because of that, a failure
                // while building it comes back as a failed result instead of escaping the call,
                // just as a failed request does.
                retrofitClient.service.launchPlaidLink(userId)
            },
        ) {
            getPlaidLinkTokenResult(it)
        }

    /**
     * Generates a link token for a customer to re-link bank account connections in Plaid.
     *
     * @param userId ID of the user opening the Plaid link
     * @param linkId The ID of the bank that the user is re-linking in Plaid.
     * @return This request returns a [PlaidRelinkTokenResponse] or a failure.
     */
    suspend fun getPlaidRelinkToken(
        userId: UserId,
        linkId: LinkId,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.launchPlaidRelink(userId, linkId)
        },
    ) {
        getPlaidRelinkTokenResult(it)
    }

    /**
     * Updates the bank link of a given user.
     *
     * @param userId [UserId] of the user to modify links for
     * @param updateBankLinkRequest [UpdateBankLinkRequest] containing the fields to modify
     * @return This request returns [UpdateBankLinkResponse] or a failure
     */
    suspend fun updateBankLink(
        userId: UserId,
        updateBankLinkRequest: UpdateBankLinkRequest,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.createPlaidLink(userId, updateBankLinkRequest)
        },
    ) {
        updateBankLinkResult(it)
    }

    /**
     * Gets the status of an attempt to update a given [linkId]
     *
     * @param userId [UserId] of the user to modify links for
     * @param linkId Identifier for the specific link to check
     * @return This request returns a [BankLinkStatusResponse] or a failure
     * */
    suspend fun pollBankLinkStatus(
        userId: UserId,
        linkId: LinkId,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.getBankLinkStatus(userId, linkId)
        },
    ) {
        pollBankLinkStatusResult(it)
    }

    /**
     * Updates an existing bank link after it has been re-linked.
     *
     * @param userId [UserId] of the user to resolve link updates for
     * @param linkId Identifier of the re-linked link
     * @return This request returns an [UpdateBankRelinkResponse] or a failure
     */
    suspend fun updateBankRelink(
        userId: UserId,
        linkId: LinkId,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.reconnectPlaidLink(userId, linkId)
        },
    ) {
        updateBankRelinkResult(it)
    }

    /**
     * Submits micro-deposit link information for the given [userId]
     *
     * @param userId [UserId] of the user to create a new bank link for
     * @param microsLinkRequest [MicrosLinkRequest] payload containing the account/routing information
     * @return This request returns a [UpdateBankLinkResponse] or a failure
     */
    suspend fun submitMicrosInfo(
        userId: UserId,
        microsLinkRequest: MicrosLinkRequest,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.createLegacyMicroLink(
                userId,
                microsLinkRequest,
            )
        },
    ) {
        submitMicrosInfoResult(it)
    }

    /**
     * Submits micro-deposit verification amounts for a given linked bank account
     *
     * @param userId [UserId] of the user to verify amounts for
     * @param bankLinkAccountId [BankLinkAccountId] of bank link account whose amounts shall be
     * verified
     * @param microDepositsSubmissionRequest associated amounts to submit for verification
     * @return This request returns a [MicroDepositsSubmissionResponse] or a failure
     */
    suspend fun verifyMicrosAmounts(
        userId: UserId,
        bankLinkAccountId: BankLinkAccountId,
        microDepositsSubmissionRequest: MicroDepositsSubmissionRequest,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.verifyLegacyMicroDeposits(
                userId,
                bankLinkAccountId,
                microDepositsSubmissionRequest,
            )
        },
    ) {
        verifyMicrosAmountsResult(it)
    }

    /**
     * Reissues micro-deposit verification amounts for a given bank link account
     *
     * @param userId [UserId] of the user to reissue amounts for
     * @param bankLinkAccountId [BankLinkAccountId] of the bank link account to reissue amounts for
     * @return This request returns a successful [Unit] or a failure
     */
    suspend fun reissueMicros(
        userId: UserId,
        bankLinkAccountId: BankLinkAccountId,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.reissueLegacyMicroDeposits(
                userId,
                bankLinkAccountId,
            )
        },
    ) {
        reissueMicrosResult(it)
    }

    /**
     * Gets the active bank account for a given user.
     *
     * @param userId [UserId] of the user whose active bank account shall be gathered.
     * @return This request returns a [ActiveBankAccountResponse] or a failure
     */
    suspend fun getActiveBankAccount(userId: UserId) =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getActiveBankAccount(userId)
            },
        ) {
            getActiveBankAccountResult(it)
        }

    /**
     * Gets the external bank accounts to manage for a user
     *
     * @param userId [UserId] of the user whose bank accounts shall be gathered.
     * @return This request returns a [ManageExternalBankAccountResponse] or a failure
     */
    suspend fun getManageExternalBankAccount(userId: UserId) =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getManageExternalBankAccount(userId)
            },
        ) {
            getManageExternalBankAccountResult(it)
        }

    /**
     * Reports a failed attempt to either initially link or update a
     * previous link to a bank account.
     *
     * @param userId [UserId] of the user that failed to initially or
     * subsequently link a bank account.
     * @param bankLinkErrorReportRequest [BankLinkErrorReportRequest] containing the
     * reason for the failed attempt to link a bank account.
     * @return This request returns a [Unit] or a failure.
     * */
    suspend fun reportBankLinkError(
        userId: UserId,
        bankLinkErrorReportRequest: BankLinkErrorReportRequest,
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.service.reportBankLinkFailure(
                userId,
                bankLinkErrorReportRequest,
            )
        },
    ) {
        reportBankLinkErrorResult(it)
    }

    /**
     * Opts the user out of data sharing for the given link type
     *
     * @param userId [UserId] of the user whose data sharing should be opted out of
     * @param linkType the link type to opt out of sharing
     * @return This request returns a [Unit] on success or a failure
     */
    suspend fun optOutDataSharing(
        userId: UserId,
        linkType: LinkType?,
    ) = resultAdapter.processResponse(
        Either.catch {
            // linkType is nullable and is forwarded unchanged. The service interface decides what
            // a null link type sends.
            retrofitClient.service.disableDataShare(userId, linkType)
        },
    ) {
        optOutResult(it)
    }

    // Response bodies are required; a missing body fails with a NullPointerException.
    private fun getPlaidLinkTokenResult(response: PlaidLinkTokenResponse?) = response!!

    private fun getPlaidRelinkTokenResult(response: PlaidRelinkTokenResponse?) = response!!

    private fun updateBankLinkResult(response: UpdateBankLinkResponse?) = response!!

    private fun pollBankLinkStatusResult(response: BankLinkStatusResponse?) = response!!

    /**
     * Micro-deposit submission shares UpdateBankLinkResponse with updateBankLink. Changing that
     * model affects both calls.
     */
    private fun submitMicrosInfoResult(response: UpdateBankLinkResponse?) = response!!

    private fun verifyMicrosAmountsResult(response: MicroDepositsSubmissionResponse?) =
        response!!

    /**
     * Calls that return Unit ignore the body entirely. A null or empty body still counts as
     * success here, unlike the non-null results above, which throw on null.
     */
    private fun reissueMicrosResult(response: Unit?) {}

    private fun updateBankRelinkResult(response: UpdateBankRelinkResponse?) = response!!

    private fun getActiveBankAccountResult(response: ActiveBankAccountResponse?) = response!!

    private fun getManageExternalBankAccountResult(response: ManageExternalBankAccountResponse?) = response!!

    /**
     * Same rule as reissueMicrosResult: any body, including none, maps to Unit.
     */
    private fun reportBankLinkErrorResult(response: Unit?) {}

    /**
     * Same rule as reissueMicrosResult: any body, including none, maps to Unit.
     */
    private fun optOutResult(response: Unit?) {}

    /**
     * Runs once per ExternalAccountsClient through the lazy holder. Each client therefore gets its
     * own Moshi instance from MoshiFactory and its own IdPathConverterFactory.
     */
    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
    ): RetrofitApiClient = RetrofitApiClient(
        baseUrl = baseUrl,
        clientEngine = clientEngine,
        apiClient = ExternalAccountsApi::class.java,
        moshiInstance = MoshiFactory().createMoshi(),
        converterFactories =
        listOf(IdPathConverterFactory()),
    )

    /**
     * Only fixes the type parameter of ApiServiceHolder to ExternalAccountsApi. The superclass
     * takes apiClient first, then baseUrl, so keep the argument order in the super call in step
     * with the ApiServiceHolder constructor when either changes.
     */
    class RetrofitApiClient constructor(
        baseUrl: URL,
        clientEngine: ClientEngine,
        apiClient: Class<ExternalAccountsApi>,
        moshiInstance: Moshi,
        converterFactories: List<IdPathConverterFactory>,
    ) : ApiServiceHolder<ExternalAccountsApi>(
            apiClient,
            baseUrl,
            clientEngine,
            moshiInstance,
            converterFactories,
        )
}
