/*
 * Loads and submits the current account's sec lend agreement through the monolith client and
 * converts the results for callers. Each public method reads the current user and account from the
 * stores, turns their ids into client ids, runs the suspending client call inside a Single
 * subscribed on the io scheduler, and then maps the returned Either. A Right goes through the
 * matching response mapper. A Left is gathered into StashErrors and then turned into a list of
 * ErrorDetail. No state is kept between calls.
 */
package com.velvomex.features.settings.integration

import arrow.core.Either
import com.velvomex.api.common.model.StashErrors
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.StashErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.seclend.SecLendAgreementResponseMapper
import com.velvomex.base.integration.mapper.monolith.seclend.SecLendEligibilityResponseMapper
import com.velvomex.client.monolith.seclend.MonolithSecLendClient
import com.velvomex.client.monolith.seclend.model.SecLendAgreementRequest
import com.velvomex.client.monolith.seclend.model.SecLendAgreementResponse
import com.velvomex.client.monolith.seclend.model.SecLendEligibilityResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.api.alnozo.model.seclend.SecLendAgreementResponse as SecLendAgreement
import com.velvomex.api.alnozo.model.seclend.SecLendEligibilityResponse as SecLendEligibility
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * Monolith backed sec lend service that
 * - Fetches user + account identifiers from the local stores
 * - Converts them into client IDs via [UserIdMapper] and [StashAccountIdMapper]
 * - Delegates calls to [MonolithSecLendClient]
 * - Maps responses via the sec lend response mappers
 * - Maps monolith errors into repo errors via [InAppErrorFactory]
 */
class SecLendService @Inject constructor(
    private val client: MonolithSecLendClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val errorFactory: StashErrorFactory,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val inAppErrorFactory: InAppErrorFactory,
    private val secLendEligibilityResponseMapper: SecLendEligibilityResponseMapper,
    private val secLendAgreementResponseMapper: SecLendAgreementResponseMapper
) {

    /**
     * Emits the mapped eligibility model, not an agreement. Client errors arrive as a Left list of
     * ErrorDetail rather than as a stream error.
     */
    fun getSecLendAgreement(): Single<Either<List<ErrorDetail>, SecLendEligibility>> {
        // Both id lookups run on the calling thread as soon as this method is called, not at
        // subscription, so they are not moved to the io scheduler.
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val accountId = accountIdMapper.toClient(accountsManager.requireCurrentAccount().id)

        // subscribeOn only moves the subscription to the io scheduler. The map step then converts
        // the client's Either for the caller.
        return getClient(userId, accountId)
            .subscribeOn(Schedulers.io())
            .map { response -> mapEligibilityResult(response) }
    }

    /**
     * Sends the user's choice as the agreed flag and emits the mapped agreement response. It uses
     * the same id lookup and error mapping as the eligibility call.
     */
    fun submitSecLendAgreement(
        hasAgreed: Boolean
    ): Single<Either<List<ErrorDetail>, SecLendAgreement>> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val accountId = accountIdMapper.toClient(accountsManager.requireCurrentAccount().id)
        val request = SecLendAgreementRequest(agreed = hasAgreed)

        return submitClient(userId, accountId, request)
            .subscribeOn(Schedulers.io())
            .map { response -> mapAgreementResult(response) }
    }

    /**
     * Wraps the suspending client call in an Rx stream.
     */
    private fun getClient(
        userId: UserId,
        accountId: StashAccountId
    ): Single<Either<MonolithError, SecLendEligibilityResponse>> =
        rxSingle {
            client.getSecLendAgreement(userId, accountId)
        }

    /**
     * Wrapped the same way as getClient: the Single emits whatever Either the suspending submit
     * call returns.
     */
    private fun submitClient(
        userId: UserId,
        accountId: StashAccountId,
        request: SecLendAgreementRequest
    ): Single<Either<MonolithError, SecLendAgreementResponse>> =
        rxSingle {
            client.submitSecLendAgreement(userId, accountId, request)
        }

    /**
     * Left and Right are mapped independently. Errors never reach the response mapper, and a
     * successful response never produces error details.
     */
    private fun mapEligibilityResult(
        response: Either<MonolithError, SecLendEligibilityResponse>
    ) =
        when (response) {
            is Either.Left -> Either.Left(toStashErrors(response.value))
            is Either.Right -> Either.Right(
                secLendEligibilityResponseMapper.mapSecLendEligibilityResponse(response.value)
            )
        }

    /**
     * Same shape as mapEligibilityResult, but for the agreement response type and its own mapper.
     */
    private fun mapAgreementResult(
        response: Either<MonolithError, SecLendAgreementResponse>
    ) =
        when (response) {
            is Either.Left -> Either.Left(toStashErrors(response.value))
            is Either.Right -> Either.Right(
                secLendAgreementResponseMapper.mapSecLendAgreementResponse(response.value)
            )
        }

    private fun toStashErrors(error: MonolithError): List<ErrorDetail> {
        // A list error keeps only items that have a message, so three items with one null message
        // give two errors, and an empty list gives none. A single error always gives exactly one,
        // because a null message is still passed on through orEmpty.
        val stashErrors: StashErrors = when (error) {
            is MonolithError.MonolithErrorList -> StashErrors(
                errors = error.errors.mapNotNull { item ->
                    item.message?.let { errorFactory.createInAppError(it) }
                }
            )
            is MonolithError.MonolithErrorSingle -> StashErrors(
                errors = listOf(errorFactory.createInAppError(error.item.message.orEmpty()))
            )
        }

        // The collected StashErrors are handed to inAppErrorFactory, which produces the
        // ErrorDetail list that the public methods return as Left.
        return inAppErrorFactory.toRepoErrors(stashErrors)
    }
}
