/*
 * Connects auto-stash operations to the monolith auto-stash client and returns RxJava Singles.
 * Failures come back as an Either or in a requestError field, not as stream errors. Calls that
 * reach the client map the current user id and the account id to client ids, run the suspend
 * client call inside rxSingle subscribed on the io scheduler, and convert any MonolithError into a
 * RequestError with requestErrorFactory. When an update is posted, the post runs first. Only if it
 * succeeds are the allocations sent, one request per card, and their results reduced to the first
 * error or to success.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.AutoStash
import com.velvomex.api.alnozo.model.AutoStashAllocation
import com.velvomex.api.alnozo.model.AutoStashResponse
import com.velvomex.api.alnozo.model.AutoStashUpdate
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.autostash.AutoStashResponseMapper
import com.velvomex.base.integration.mapper.monolith.autostash.AutoStashUpdateMapper
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.client.monolith.autostash.model.AutoStashInvestmentResponse as ClientAutoStashInvestmentResponse
import com.velvomex.client.monolith.autostash.model.AutoStashResponse as ClientAutoStashResponse
import com.velvomex.client.monolith.autostash.model.CardId as ClientCardId
import com.velvomex.client.monolith.autostash.model.UpdaterInvestmentAmountRequest
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class AutoStashService(
    private val client: MonolithAutoStashClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val requestErrorFactory: RequestErrorFactory,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val autoStashUpdateMapper: AutoStashUpdateMapper,
    private val autoStashResponseMapper: AutoStashResponseMapper,
) {

    /**
     * On failure this returns an empty AutoStashResponse whose only content is requestError, so
     * callers must check that field rather than expect an error signal from the Single.
     */
    private fun Either<MonolithError, ClientAutoStashResponse>.toAutoStashResponse(): AutoStashResponse {
        return fold(
            ifLeft = { AutoStashResponse().apply { requestError = requestErrorFactory.fromMonolithError(it) } },
            ifRight = { autoStashResponseMapper.toDomain(it) }
        )
    }

    /**
     * Drops the success payload and converts the monolith error so the post result can feed
     * updateAllocationsIfUpdated.
     */
    private fun Either<MonolithError, Unit>.toUpdateResult(): Either<RequestError, Unit> {
        return fold(
            ifLeft = { Either.Left(requestErrorFactory.fromMonolithError(it)) },
            ifRight = { Either.Right(Unit) },
        )
    }

    /**
     * Allocation updates run only after the post succeeded; an earlier Left passes through and no
     * allocation call is made. An empty allocation list counts as success here, which keeps
     * updateAllocations from reporting its empty-input failure.
     */
    private fun Either<RequestError, Unit>.updateAllocationsIfUpdated(
        accountId: StashAccountId,
        autoStash: AutoStash,
    ): Either<RequestError, Unit> {
        return fold(
            ifLeft = { Either.Left(it) },
            ifRight = {
                if (autoStash.allocations.isEmpty()) {
                    Either.Right(Unit)
                } else {
                    // blockingGet holds the thread running this map until every zipped allocation
                    // update finishes, so the outer Single emits only after all of them.
                    updateAllocations(accountId, autoStash.allocations).blockingGet()
                }
            },
        )
    }

    /**
     * Does the same conversion as toUpdateResult for the per-card amount call; the investment
     * response body is discarded.
     */
    private fun Either<MonolithError, ClientAutoStashInvestmentResponse>.toInvestmentResult(): Either<RequestError, Unit> {
        return fold(
            ifLeft = { Either.Left(requestErrorFactory.fromMonolithError(it)) },
            ifRight = { Either.Right(Unit) },
        )
    }

    /**
     * Receives the zipped results as untyped values, and the first Left in allocation order wins:
     * for example, [Right, Left(e1), Left(e2)] yields Left(e1).
     */
    private fun combineResults(args: Array<out Any?>): Either<RequestError, Unit> {
        return args.firstOrNull { it is Either.Left<*> }?.let {
            ((it as Either.Left<*>).value as? RequestError)?.let { error -> Either.Left(error) }
        } ?: Either.Right(Unit)
    }

    /**
     * The ids are resolved when this method is called, before anything subscribes; only the client
     * request is deferred into the Single.
     */
    fun getAutoStash(accountId: StashAccountId): Single<AutoStashResponse> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val clientAccountId = accountIdMapper.toClient(accountId)
        return rxSingle { client.getAutoStash(clientUserId, clientAccountId) }
            .subscribeOn(Schedulers.io())
            .map { it.toAutoStashResponse() }
    }

    /**
     * Posts against whichever account InvestAccountsStore reports as current at the moment of the
     * call.
     */
    fun updateAutoStash(autoStash: AutoStash): Single<Either<RequestError, Unit>> {
        val accountId = accountsManager.requireCurrentAccount().id
        return postAndUpdateAllocations(accountId, autoStash)
    }

    fun postAndUpdateAllocations(accountId: StashAccountId, autoStash: AutoStash): Single<Either<RequestError, Unit>> {
        // The original autoStash is still passed along below so its allocations can be sent once
        // the post has succeeded.
        val updatedAutoStash = AutoStashUpdate.fromAutoStash(autoStash)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientUpdate = autoStashUpdateMapper.toClient(updatedAutoStash)
        // The two maps below keep the order: a failed post becomes a Left before any allocation
        // request is built.
        return rxSingle {
            client.postAutoStash(
                clientUserId,
                clientAccountId,
                clientUpdate,
            )
        }
            .subscribeOn(Schedulers.io())
            .map { it.toUpdateResult() }
            .map { it.updateAllocationsIfUpdated(accountId, autoStash) }
    }

    /**
     * Sends the amount for one card; updateAllocations calls it once per allocation.
     */
    fun updateAllocation(accountId: StashAccountId, allocation: AutoStashAllocation): Single<Either<RequestError, Unit>> {
        return updateAmountForInvestment(accountId, allocation.cardId, allocation.amount)
    }

    fun updateAmountForInvestment(accountId: StashAccountId, cardId: CardId, amount: Float): Single<Either<RequestError, Unit>> {
        val investmentAmountRequest = UpdaterInvestmentAmountRequest(amount)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientCardId = ClientCardId(cardId.id)
        return rxSingle {
            client.updateAmountForInvestment(
                clientUserId,
                clientAccountId,
                clientCardId,
                investmentAmountRequest,
            )
        }
            .subscribeOn(Schedulers.io())
            .map { it.toInvestmentResult() }
    }

    fun updateAllocations(accountId: StashAccountId, allocations: Collection<AutoStashAllocation>): Single<Either<RequestError, Unit>> {
        // An empty collection counts as a failure here; updateAutoStash does not call this when
        // no allocations were given.
        if (allocations.isEmpty()) {
            return Single.just(Either.Left(RequestErrorFactory.fromSimpleMessage("No allocations to update")))
        }

        // Building these Singles sends nothing; the requests go out only when zip subscribes to
        // them.
        val updateSingles = allocations.map { updateAllocation(accountId, it) }

        // zip subscribes to every update, each on io, and waits for all of them, so one failed
        // card does not stop the others; combineResults then picks the first failure.
        return Single.zip(updateSingles) { combineResults(it) }
    }
}
