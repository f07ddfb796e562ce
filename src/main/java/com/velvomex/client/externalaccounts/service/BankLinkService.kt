/*
 * Wraps the external-accounts client for bank linking. Each method maps domain ids or requests to
 * client models, makes one or two suspend client calls and turns the client's Either into this
 * layer's result. There are two error shapes: most methods return a list of ErrorDetail built by
 * errorMapper through ErrorResults, while four methods return one MonolithError built by
 * errorFactory from the first client error. The Rx methods run the same suspend calls through
 * rxSingle. The two-call methods feed the first response into the second call and stop at the
 * first failure.
 */
package com.velvomex.client.externalaccounts.service

import arrow.core.Either
import com.velvomex.client.banklink.model.LinkId
import com.velvomex.client.banklink.model.LinkType
import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest
import com.velvomex.client.banklink.model.request.UpdateBankLinkRequest
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.banklink.model.response.ManageExternalBankAccountAndActiveBankAccount
import com.velvomex.client.banklink.model.response.PlaidRelinkTokenResponseWithLinkId
import com.velvomex.client.externalaccounts.ExternalAccountsClient
import com.velvomex.client.externalaccounts.mapper.ActiveBankAccountResponseMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkAccountIdMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkErrorReportRequestMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkStatusResponseMapper
import com.velvomex.client.externalaccounts.mapper.ExternalAccountsErrorsMapper
import com.velvomex.client.externalaccounts.mapper.LinkIdMapper
import com.velvomex.client.externalaccounts.mapper.LinkTypeMapper
import com.velvomex.client.externalaccounts.mapper.ManageExternalBankAccountResponseMapper
import com.velvomex.client.externalaccounts.mapper.PlaidLinkTokenResponseMapper
import com.velvomex.client.externalaccounts.mapper.PlaidRelinkTokenResponseMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankLinkRequestMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankLinkResponseMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankRelinkResponseMapper
import com.velvomex.client.externalaccounts.mapper.UserIdMapper
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionRequest
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionResponse
import com.velvomex.client.externalaccounts.model.MicrosLinkRequest
import com.velvomex.client.monolith.shared.factory.ErrorFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.UserId2
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Every dependency is injected except errorFactory. Each mapper handles one conversion, either
 * between domain and client models or from a client response to a domain result.
 */
class BankLinkService(
    private val client: ExternalAccountsClient,
    private val errorMapper: ExternalAccountsErrorsMapper,
    private val userIdMapper: UserIdMapper,
    private val bankLinkAccountIdMapper: BankLinkAccountIdMapper,
    private val manageExternalBankAccountResponseMapper: ManageExternalBankAccountResponseMapper,
    private val linkIdMapper: LinkIdMapper,
    private val plaidRelinkTokenResponseMapper: PlaidRelinkTokenResponseMapper,
    private val bankLinkStatusResponseMapper: BankLinkStatusResponseMapper,
    private val updateBankLinkRequestMapper: UpdateBankLinkRequestMapper,
    private val updateBankLinkResponseMapper: UpdateBankLinkResponseMapper,
    private val updateBankRelinkResponseMapper: UpdateBankRelinkResponseMapper,
    private val bankLinkErrorReportRequestMapper: BankLinkErrorReportRequestMapper,
    private val activeBankAccountResponseMapper: ActiveBankAccountResponseMapper,
    private val linkTypeMapper: LinkTypeMapper,
    private val plaidLinkTokenResponseMapper: PlaidLinkTokenResponseMapper
) {

    /**
     * Created per service instance rather than injected. It is used only by optOutDataSharing,
     * reissueMicros, submitMicrosInfo and verifyMicrosAmounts, which report a single MonolithError
     * instead of an error list.
     */
    private val errorFactory = ErrorFactory()

    /**
     * Rx form of getManageExternalBankAccountSuspend with the same mapping. The user id is mapped
     * eagerly, when the Single is built, but no client call happens until it is subscribed.
     */
    fun getManageExternalBankAccount(userId: UserId2): Single<Either<List<ErrorDetail>, ManageExternalBankAccount>> {
        val clientUserId = userIdMapper.map(userId)
        // rxSingle starts the coroutine once for each subscription, so subscribing twice calls the
        // client twice. subscribeOn moves that start off the caller's thread onto the io
        // scheduler.
        return rxSingle { client.getManageExternalBankAccount(userId = clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> ErrorResults.fromValue(
                        manageExternalBankAccountResponseMapper.toDomain(response.value).manageExternalBankAccount
                    )
                    is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
                }
            }
    }

    /**
     * Combines two sequential client calls into one result. It succeeds only if both calls return
     * Right.
     */
    fun getManageExternalBankAccountAndActiveBankAccount(userId: UserId2): Single<Either<List<ErrorDetail>, ManageExternalBankAccountAndActiveBankAccount>> {
        val clientUserId = userIdMapper.map(userId)
        // The explicit type argument fixes the lambda's result type, so the early return@rxSingle
        // and the final when both produce the same Either.
        return rxSingle<Either<List<ErrorDetail>, ManageExternalBankAccountAndActiveBankAccount>> {
            // The raw client response is kept here and mapped to the domain model only after the
            // second call succeeds. If this call fails, the labeled return ends the coroutine and
            // getActiveBankAccount is never called.
            val manageExternalBankResponse =
                when (val response = client.getManageExternalBankAccount(userId = clientUserId)) {
                    is Either.Right -> response.value
                    is Either.Left -> return@rxSingle ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
                }
            // Runs only after the first call succeeded. A failure here discards the already
            // fetched manage-account data and returns only this call's mapped errors.
            when (val activeBankAccountResponse = client.getActiveBankAccount(userId = clientUserId)) {
                is Either.Right -> ErrorResults.fromValue(
                    ManageExternalBankAccountAndActiveBankAccount(
                        manageExternalBankAccountResponseMapper.toDomain(
                            manageExternalBankResponse
                        ).manageExternalBankAccount,
                        activeBankAccountResponseMapper.map(activeBankAccountResponse.value)
                    )
                )
                is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(activeBankAccountResponse.value))
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Suspend form of getManageExternalBankAccount for coroutine callers. It does no threading of
     * its own, so it runs on the caller's dispatcher.
     */
    suspend fun getManageExternalBankAccountSuspend(userId: UserId2): Either<List<ErrorDetail>, ManageExternalBankAccount> =
        when (val response = client.getManageExternalBankAccount(userId = userIdMapper.map(userId))) {
            is Either.Right -> ErrorResults.fromValue(manageExternalBankAccountResponseMapper.toDomain(response.value).manageExternalBankAccount)
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
        }

    suspend fun getPlaidLinkToken(userId: UserId2) =
        when (val response = client.getPlaidLinkToken(userId = userIdMapper.map(userId))) {
            is Either.Right -> ErrorResults.fromValue(plaidLinkTokenResponseMapper.toDomain(response.value))
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
        }

    /**
     * Needs two client calls because the relink token request requires the existing link id. That
     * id is read from the manage-account response and not supplied by the caller.
     */
    suspend fun getPlaidRelinkToken(userId: UserId2): Either<List<ErrorDetail>, PlaidRelinkTokenResponseWithLinkId> {
        val clientUserId = userIdMapper.map(userId)
        // The id is taken from the raw client model, not the mapped domain one. The account must
        // carry a linkId: the `!!` throws NullPointerException when it is null instead of
        // producing an error list.
        val linkId = when (val getAccountResponse = client.getManageExternalBankAccount(userId = clientUserId)) {
            is Either.Right -> getAccountResponse.value.manageExternalBankAccount.linkId!!
            is Either.Left -> return ErrorResults.fromErrors(errorMapper.mapErrors(getAccountResponse.value))
        }
        return when (val relinkResponse = client.getPlaidRelinkToken(userId = clientUserId, linkId = linkId)) {
            is Either.Right -> ErrorResults.fromValue(
                PlaidRelinkTokenResponseWithLinkId(
                    linkId = linkIdMapper.toDomain(linkId),
                    plaidRelinkTokenResponse = plaidRelinkTokenResponseMapper.toDomain(relinkResponse.value)
                )
            )
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(relinkResponse.value))
        }
    }

    /**
     * Success carries no data, so it is collapsed to Unit. On failure only the first client error
     * survives. For example, errors [A, B] become Left(errorFactory.create(A.code, A.message)) and
     * B is dropped.
     */
    suspend fun optOutDataSharing(
        userId: UserId2,
        linkType: LinkType
    ): Either<MonolithError, Unit> =
        when (val response = client.optOutDataSharing(
            userIdMapper.map(userId),
            linkTypeMapper.toClientModel(linkType)
        )) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(
                response.value.errors.firstOrNull()?.let {
                    // When the client's error list is empty, firstOrNull gives null and the elvis
                    // falls back to errorFactory.createFromCode with a fixed code, so the Left
                    // always holds a MonolithError.
                    errorFactory.create(
                        code = it.code,
                        consumerMessage = it.message
                    )
                } ?: errorFactory.createFromCode(999999000)
            )
        }

    /**
     * The domain LinkId is converted to the client model before the call. The client's status
     * response is turned into the result by bankLinkStatusResponseMapper.map.
     */
    suspend fun pollBankLinkStatus(
        userId: UserId2,
        linkId: LinkId
    ) =
        when (val response = client.pollBankLinkStatus(
            userId = userIdMapper.map(userId),
            linkId = linkIdMapper.toClientModel(linkId),
        )) {
            is Either.Right -> ErrorResults.fromValue(bankLinkStatusResponseMapper.map(response.value))
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
        }

    /**
     * Takes a domain account id, mapped by bankLinkAccountIdMapper. A success value is passed
     * through unmapped, so the client's success type must match the declared Unit. Errors follow
     * the first-error rule of optOutDataSharing.
     */
    suspend fun reissueMicros(
        userId: UserId2,
        accountId: StashAccountId2
    ): Either<MonolithError, Unit> =
        when (val response = client.reissueMicros(
            userId = userIdMapper.map(userId),
            bankLinkAccountId = bankLinkAccountIdMapper.map(accountId)
        )) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> Either.Left(
                response.value.errors.firstOrNull()?.let {
                    errorFactory.create(
                        code = it.code,
                        consumerMessage = it.message
                    )
                } ?: errorFactory.createFromCode(999999000)
            )
        }

    /**
     * The caller's request is mapped to the client model first. Whatever the client returns on
     * success is discarded and replaced by Unit, so callers learn only whether the report was
     * accepted.
     */
    suspend fun reportBankLinkError(
        userId: UserId2,
        bankLinkErrorReportRequest: BankLinkErrorReportRequest
    ): Either<List<ErrorDetail>, Unit> =
        when (val response = client.reportBankLinkError(
            userId = userIdMapper.map(userId),
            bankLinkErrorReportRequest = bankLinkErrorReportRequestMapper.map(
                bankLinkErrorReportRequest
            )
        )) {
            is Either.Right -> ErrorResults.fromValue(Unit)
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
        }

    /**
     * microsLinkRequest is sent to the client as is, without a mapper. The success value reuses
     * updateBankLinkResponseMapper, the same mapper updateBankLink uses, while errors come back as
     * a single MonolithError rather than a list.
     */
    suspend fun submitMicrosInfo(
        userId: UserId2,
        microsLinkRequest: MicrosLinkRequest
    ) =
        when (val response = client.submitMicrosInfo(
            userId = userIdMapper.map(userId),
            microsLinkRequest = microsLinkRequest
        )) {
            is Either.Right -> Either.Right(updateBankLinkResponseMapper.map(response.value))
            is Either.Left -> Either.Left(
                response.value.errors.firstOrNull()?.let {
                    errorFactory.create(
                        code = it.code,
                        consumerMessage = it.message
                    )
                } ?: errorFactory.createFromCode(999999000)
            )
        }

    /**
     * Builds the domain UpdateBankLinkRequest from the two raw strings, then maps it to the client
     * model. No value is checked here; empty or malformed ids reach the client unchanged.
     */
    suspend fun updateBankLink(
        userId: UserId2,
        linkId: String,
        redirectUri: String
    ) =
        UpdateBankLinkRequest(linkId, redirectUri).let { updateBankLinkRequest ->
            when (val response = client.updateBankLink(
                userId = userIdMapper.map(userId),
                updateBankLinkRequest = updateBankLinkRequestMapper.map(
                    updateBankLinkRequest
                )
            )) {
                is Either.Right -> ErrorResults.fromValue(updateBankLinkResponseMapper.map(response.value))
                is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            }
        }

    /**
     * Mirrors pollBankLinkStatus: it converts the domain LinkId and maps the success value with
     * updateBankRelinkResponseMapper.
     */
    suspend fun updateBankRelink(
        userId: UserId2,
        linkId: LinkId
    ) =
        when (val response = client.updateBankRelink(
            userId = userIdMapper.map(userId),
            linkId = linkIdMapper.toClientModel(linkId),
        )) {
            is Either.Right -> ErrorResults.fromValue(updateBankRelinkResponseMapper.map(response.value))
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
        }

    /**
     * Both the submission request and the client's response pass through unmapped. Only the
     * account id is converted, by bankLinkAccountIdMapper. Failures use the same
     * first-error-or-fallback rule as the other MonolithError methods.
     */
    suspend fun verifyMicrosAmounts(
        userId: UserId2,
        stashAccountId: StashAccountId2,
        microDepositsSubmissionRequest: MicroDepositsSubmissionRequest
    ): Either<MonolithError, MicroDepositsSubmissionResponse> =
        when (val response = client.verifyMicrosAmounts(
            userId = userIdMapper.map(userId),
            bankLinkAccountId = bankLinkAccountIdMapper.map(stashAccountId),
            microDepositsSubmissionRequest = microDepositsSubmissionRequest
        )) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> Either.Left(
                response.value.errors.firstOrNull()?.let {
                    errorFactory.create(
                        code = it.code,
                        consumerMessage = it.message
                    )
                } ?: errorFactory.createFromCode(999999000)
            )
        }
}
