/*
 * Retrieves clearing statement documents and trade confirmations for an account from the monolith
 * clearing client, returning them as Rx Singles of API response models. Both methods follow the
 * same order: they map the user and account ids at call time, run the suspend client call on the
 * IO scheduler, then convert the Either reply in a private mapper. A client failure never becomes
 * an Either.Left or an onError signal, so subscribers must inspect requestError on the emitted
 * response.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.ClearingResponse
import com.velvomex.api.alnozo.model.document.ClearingStatementResponse
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.clearing.ClearingResponseMapper
import com.velvomex.base.integration.mapper.monolith.clearing.ClearingStatementResponseMapper
import com.velvomex.client.monolith.clearing.MonolithClearingClient
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId2

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Data source service that bridges data flow between the internal model layer and [MonolithClearingClient].
 * Client errors are attached to the returned responses as request errors.
 */
class ClearingService(
        private val client: MonolithClearingClient,
        private val userManager: UserManager,
        private val requestErrorFactory: RequestErrorFactory,
        private val userIdMapper: UserIdMapper,
        private val accountIdMapper: StashAccountIdMapper,
        private val clearingResponseMapper: ClearingResponseMapper,
        private val clearingStatementResponseMapper: ClearingStatementResponseMapper
) {

    /**
     * userManager.requireUser and both id mappings run when this method is called. The returned
     * Single defers only the client request.
     */
    fun getStatementDocuments(accountId: StashAccountId2): Single<ClearingStatementResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val stashAccountId = accountIdMapper.toClient(accountId)

        return rxSingle { client.getClearingStatement(userId, stashAccountId) }
                .subscribeOn(Schedulers.io())
                .map { mapStatementResponse(it) }
    }

    /**
     * On success this returns whatever the statement mapper builds. On failure it returns a
     * freshly constructed ClearingStatementResponse whose only field assigned here is
     * requestError, so the Single emits a value in both cases.
     */
    private fun mapStatementResponse(
            response: Either<MonolithError, com.velvomex.client.monolith.clearing.model.ClearingStatementResponse>) =
            when (response) {
                is Either.Right -> clearingStatementResponseMapper.toClearingStatementResponse(response.value)
                is Either.Left -> ClearingStatementResponse().apply { requestError = requestErrorFactory.fromMonolithError(response.value) }
            }

    /**
     * Mirrors getStatementDocuments: the ids are resolved eagerly, and the client call is deferred
     * until subscription. The difference is that it requests trade confirmations and converts them
     * through mapClearingResponse.
     */
    fun getTradeConfirmations(accountId: StashAccountId2): Single<ClearingResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val stashAccountId = accountIdMapper.toClient(accountId)

        return rxSingle { client.getTradeConfirmations(userId, stashAccountId) }
                .subscribeOn(Schedulers.io())
                .map { mapClearingResponse(it) }
    }

    /**
     * A Left yields a new ClearingResponse whose only field assigned here is requestError, so
     * consumers must check requestError before trusting the data fields.
     */
    private fun mapClearingResponse(
            response: Either<MonolithError, com.velvomex.client.monolith.clearing.model.ClearingResponse>) =
            when (response) {
                is Either.Right -> clearingResponseMapper.toClearingResponse(response.value)
                is Either.Left -> ClearingResponse().apply { requestError = requestErrorFactory.fromMonolithError(response.value) }
            }

}
