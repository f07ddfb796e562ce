/*
 * Wraps the bank-link service and the Rosie client with calls scoped to the signed-in user, whose
 * id comes from `userManager.requireUser()` on every call. Several methods forward the service
 * result as is. The others turn `Either` failures into in-app error lists, using
 * `MonolithErrorMapper` for service calls and `RosieErrorsMapper` for Rosie calls, and wrap
 * successes through `ErrorResults`. `pullBankAccount` polls `getLinkOptions` until a bank account
 * appears or one minute passes. Micro-deposit methods build request models in US dollars, and the
 * automatic-transfer methods convert between domain and client models through the injected
 * mappers.
 */
package com.velvomex.features.banklink.repo

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.client.banklink.model.AccountNumber
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.client.banklink.model.LinkId
import com.velvomex.client.banklink.model.LinkType
import com.velvomex.client.banklink.model.RoutingNumber
import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.banklink.model.response.UpdateBankLinkResponse
import com.velvomex.client.externalaccounts.mapper.AccountNumberMapper
import com.velvomex.client.externalaccounts.mapper.AccountTypeMapper
import com.velvomex.client.externalaccounts.mapper.RoutingNumberMapper
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionRequest
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionResponse
import com.velvomex.client.externalaccounts.model.MicrosLinkRequest
import com.velvomex.client.externalaccounts.model.Money
import com.velvomex.client.externalaccounts.service.BankLinkService
import com.velvomex.client.rosie.RosieClient
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.banklink.repo.mapper.AutomaticTransfersAuthorizationMapper
import com.velvomex.features.banklink.repo.mapper.AutomaticTransfersAuthorizationRequestMapper
import com.velvomex.features.banklink.repo.mapper.RosieErrorsMapper
import com.velvomex.features.banklink.repo.mapper.UserIdMapper
import com.velvomex.features.banklink.repo.model.BankLinkAuthorization
import com.velvomex.features.banklink.repo.model.AuthorizedTransfersModel
import com.velvomex.features.banklink.repo.model.AutoTransactionRequest
import com.velvomex.features.banklink.repo.model.AutomaticTransfersRequestModel
import com.velvomex.internal.models.StashAccountId
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Holds no mutable state, so each method can run on its own in any order, provided a user is
 * signed in for `requireUser()`.
 */
class BankLinkRepository(
    private val bankLinkService: BankLinkService,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val accountsManager: InvestAccountsStore,
    private val accountNumberMapper: AccountNumberMapper,
    private val routingNumberMapper: RoutingNumberMapper,
    private val accountTypeMapper: AccountTypeMapper,
    private val rosieClient: RosieClient,
    private val rosieErrorMapper: RosieErrorsMapper,
    private val rosieUserIdMapper: UserIdMapper,
    private val automaticTransfersAuthorizationMapper: AutomaticTransfersAuthorizationMapper,
    private val automaticTransfersAuthorizationRequestMapper: AutomaticTransfersAuthorizationRequestMapper,
    private val errorFactory: InAppErrorFactory
) {
    /**
     * Returns the service result unchanged, with no error mapping; the same holds for the next two
     * getters.
     */
    fun getLinks() =
        bankLinkService.getManageExternalBankAccount(userManager.requireUser().userId)

    fun getLinkedAccounts() =
        bankLinkService.getManageExternalBankAccountAndActiveBankAccount(userManager.requireUser().userId)

    suspend fun getLinkOptions() =
        bankLinkService.getManageExternalBankAccountSuspend(userManager.requireUser().userId)

    /**
     * Makes the same link-token service call as `getPlaidLinkToken` below and returns its result
     * unchanged.
     */
    suspend fun refreshLinks() =
        bankLinkService.getPlaidLinkToken(userManager.requireUser().userId)

    suspend fun getDataSharingSettings() =
        bankLinkService.getPlaidRelinkToken(userManager.requireUser().userId)

    /**
     * A `Left` from the service becomes in-app errors through `MonolithErrorMapper`, and a `Right`
     * is wrapped as the value.
     */
    suspend fun optOutDataSharing(type: LinkType): Either<List<InAppError>, Unit> =
        when (val result = bankLinkService.optOutDataSharing(
            userManager.requireUser().userId,
            type
        )) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(result.value))
            is Either.Right -> ErrorResults.wrapValue(result.value)
        }

    suspend fun getBankLink(id: LinkId) =
        bankLinkService.pollBankLinkStatus(userManager.requireUser().userId, id)

    /**
     * Polls until the linked bank account exists, and turns a timeout into an error result instead
     * of letting the cancellation reach the caller.
     */
    suspend fun pullBankAccount(): Either<List<InAppError>, ManageExternalBankAccount> {
        return try {
            // `BANK_PULL_TIMEOUT` limits the whole loop, including time spent inside each
            // `getLinkOptions` call, to 60,000 ms.
            withTimeout(BANK_PULL_TIMEOUT) {
                var isReady = false
                while (!isReady) {
                    // The delay comes before each poll, so the first request goes out after about
                    // 500 ms. With 500 ms waits inside one minute, at most about 120 polls run,
                    // and fewer if the calls are slow.
                    delay(PULL_FREQUENCY)
                    // A failed poll (`Left`) is ignored and the loop tries again, so temporary
                    // errors do not end polling early. Only a `Right` with a non-null
                    // `bankAccount` returns.
                    when (val result = getLinkOptions()) {
                        is Either.Left -> Unit
                        is Either.Right -> if (result.value.bankAccount != null) {
                            isReady = true
                            // Returns the successful `Either` as is, skipping the timeout and the
                            // error path.
                            return@withTimeout result
                        }
                    }
                }
                ErrorResults.fromErrors(listOf(errorFactory.createErrorWithCode()))
            }
        } catch (e: TimeoutCancellationException) {
            // `withTimeout` throws `TimeoutCancellationException` when the minute runs out.
            // Catching it here makes the caller get a coded error as `Left`.
            ErrorResults.fromErrors(listOf(errorFactory.createErrorWithCode()))
        }
    }

    suspend fun reissueMicros(): Either<List<InAppError>, Unit> {
        val userId = userManager.requireUser().userId
        // Needs a current invest account: if `requireCurrentAccount()` returns null, the `!!`
        // throws `NullPointerException` before any request is sent.
        val accountId = accountsManager.requireCurrentAccount()!!.id
        return when (val result =
            bankLinkService.reissueMicros(userId, accountId)) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(result.value))
            is Either.Right -> ErrorResults.wrapValue(result.value)
        }
    }

    // money: the link token the Plaid verification screen opens Plaid Link with
    suspend fun getPlaidLinkToken() =
        bankLinkService.getPlaidLinkToken(userManager.requireUser().userId)

    suspend fun reportBankLinkError(request: BankLinkErrorReportRequest) =
        bankLinkService.reportBankLinkError(userManager.requireUser().userId, request)

    suspend fun submitMicrosInfo(
        accountNumber: AccountNumber,
        routingNumber: RoutingNumber,
        accountType: AccountType?
    ): Either<List<InAppError>, UpdateBankLinkResponse> {
        // The account type is optional. A null `accountType` skips its mapper and stays null in
        // the request, while account and routing numbers are always mapped.
        val request = MicrosLinkRequest(
            accountNumber = accountNumberMapper.map(accountNumber),
            routingNumber = routingNumberMapper.map(routingNumber),
            accountType = accountType?.let { accountTypeMapper.map(it) }
        )
        return when (val result = bankLinkService.submitMicrosInfo(userManager.requireUser().userId, request)) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(result.value))
            is Either.Right -> ErrorResults.wrapValue(result.value)
        }
    }

    /**
     * Sends the token and account id to `updateBankLink` for the current user and returns the
     * result without error mapping.
     */
    suspend fun updateLinkedAccount(
        token: String,
        accountId: String
    ) =
        bankLinkService.updateBankLink(userManager.requireUser().userId, token, accountId)

    /**
     * Forwards the link id to `updateBankRelink` and returns its result unchanged.
     */
    suspend fun unlinkBankAccount(
        id: LinkId
    ) =
        bankLinkService.updateBankRelink(userManager.requireUser().userId, id)

    suspend fun verifyMicrosAmounts(
        accountId: StashAccountId,
        depo1: Float,
        depo2: Float
    ): Either<List<InAppError>, MicroDepositsSubmissionResponse> {
        // Both amounts are always in USD from `Locale.US`, and the floats pass through as given.
        // For example, deposits of 0.32 and 0.45 become two `Money` values of those amounts in
        // USD.
        val request = MicroDepositsSubmissionRequest(
            amount1 = Money(depo1, Currency.getInstance(Locale.US)),
            amount2 = Money(depo2, Currency.getInstance(Locale.US))
        )
        return when (val result =
            bankLinkService.verifyMicrosAmounts(userManager.requireUser().userId, accountId, request)) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(result.value))
            is Either.Right -> ErrorResults.wrapValue(result.value)
        }
    }

    /**
     * Authorizes automatic transfers for the current user through Rosie.
     */
    suspend fun authorizeAutomaticTransfers(inProcess: List<AutoTransactionRequest>): Either<List<InAppError>, Unit> {
        // Wraps the list of pending transfers in two model layers before the mapper turns it into
        // the client request.
        val model = AutomaticTransfersRequestModel(AuthorizedTransfersModel(inProcess))

        // The user id is converted to Rosie's id type; the raw user id is not sent.
        val result = rosieClient.authorizeAutomaticTransfers(
            userId = rosieUserIdMapper.mapToClient(userManager.requireUser().userId),
            automaticTransfersAuthorizationRequest = automaticTransfersAuthorizationRequestMapper.mapToClient(model)
        )

        return when (result) {
            is Either.Left -> {
                // Rosie failures are mapped through `RosieErrorsMapper`, not the monolith mapper
                // used by the bank-link calls above.
                ErrorResults.fromErrors(errors = rosieErrorMapper.mapToDomain(clientModel = result.value))
            }

            is Either.Right -> {
                ErrorResults.wrapValue(result.value)
            }
        }
    }

    /**
     * Gets the info for the Linked Account from Rosie's server.
     */
    suspend fun getAutomaticTransferAuthorizations(
        deviceLocalizationInfo: String
    ): Either<List<InAppError>, BankLinkAuthorization?> {

        // `deviceLocalizationInfo` is passed through unchanged as the second argument.
        val result = rosieClient.getAutomaticTransferAuthorizations(
            userId = rosieUserIdMapper.mapToClient(userManager.requireUser().userId),
            deviceLocalizationInfo
        )

        return when (result) {
            is Either.Left -> {
                ErrorResults.fromErrors(errors = rosieErrorMapper.mapToDomain(clientModel = result.value))
            }

            is Either.Right -> {
                // Only the `authorization` field of the response is mapped. The domain value can
                // be null, so callers must handle a success that carries no authorization.
                ErrorResults.wrapValue(
                    value = automaticTransfersAuthorizationMapper.mapToDomain(clientModel = result.value.authorization)
                )
            }
        }
    }

    private companion object {
        /**
         * 1000 × 60 = 60,000 ms, which is one minute.
         */
        const val BANK_PULL_TIMEOUT = 1000L * 60L
        /**
         * Wait in milliseconds between polls in `pullBankAccount`.
         */
        const val PULL_FREQUENCY = 500L
    }
}
