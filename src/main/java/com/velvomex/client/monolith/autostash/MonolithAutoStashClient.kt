/*
 * Wraps a Retrofit-style auto-stash service in suspend methods that report failure as Either
 * values instead of exceptions. Every network method follows the same path: it calls the lazily
 * built service, wraps the payload in Right or a caught non-fatal throwable in Left, and passes
 * that Either to a shared ResponseResultMapper with a lambda that shapes the payload. Separately,
 * a replaying shared flow lets callers publish AutoStashResult values through emitEvent and
 * observe them through eventFlow; no network method emits into it.
 */
package com.velvomex.client.monolith.autostash

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.autostash.converter.StashIdConverterFactory
import com.velvomex.client.monolith.autostash.factory.MoshiFactory
import com.velvomex.client.monolith.autostash.model.AutoStashInvestmentResponse
import com.velvomex.client.monolith.autostash.model.AutoStashResponse
import com.velvomex.client.monolith.autostash.model.AutoStashResult
import com.velvomex.client.monolith.autostash.model.AutoStashUpdate
import com.velvomex.client.monolith.autostash.model.CardId
import com.velvomex.client.monolith.autostash.model.ConfirmEnrollmentRequest
import com.velvomex.client.monolith.autostash.model.CreateSetScheduleRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleAllocationUpdateRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleAllocationUpdateResponse
import com.velvomex.client.monolith.autostash.model.SetScheduleResponse
import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateRequest
import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateResponse
import com.velvomex.client.monolith.autostash.model.UpdaterInvestmentAmountRequest
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.shared.logging.ErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.Converter
import java.net.URL

/**
 * All public methods except emitEvent are open, so a subclass can replace any single call while
 * keeping the shared service and event flow.
 */
open class MonolithAutoStashClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Binds ApiServiceHolder to AutoStashApi; the methods below reach the generated interface
     * through service.value.service.
     */
    private class AutoStashRetrofitClient constructor(
        url: URL,
        clientEngine: ClientEngine,
        apiClass: Class<AutoStashApi>,
        moshi: Moshi,
        converters: List<@JvmSuppressWildcards Converter.Factory>
    ) : ApiServiceHolder<AutoStashApi>(apiClass, url, clientEngine, moshi, converters)

    /**
     * Built on first access, so no service, Moshi instance or converter is created until the first
     * API call; Kotlin's default lazy is synchronized, so concurrent first calls still build a
     * single instance.
     */
    private val service = lazy { createService(baseUrl, clientEngine) }

    /**
     * One mapper instance, holding the constructor's eventLogger, handles the Either of every
     * call.
     */
    private val resultAdapter = ResponseResultMapper(eventLogger)

    /**
     * With replay = 1 only the latest event is kept; without subscribers emit never suspends,
     * while a subscriber that has not yet taken the buffered value can make emit suspend.
     */
    private val events = MutableSharedFlow<AutoStashResult>(replay = 1)

    /**
     * Observable [AutoStashResult] stream backed by a
     * [MutableSharedFlow] with `replay = 1`. Callers subscribe via
     * `client.eventFlow.collect { … }` and receive the most recent
     * event immediately followed by subsequent emissions.
     */
    val eventFlow: Flow<AutoStashResult> = events.asSharedFlow()

    open suspend fun getSetSchedule(
        userId: UserId,
        stashAccountId: StashAccountId
    ): Either<MonolithError, SetScheduleResponse> {
        // Catching Throwable turns transport, HTTP and parsing exceptions thrown by the service
        // call into Left instead of letting them escape.
        val either =
            try {
                Either.Right(
                    service.value.service.getSetSchedule(
                        userId,
                        stashAccountId
                    )
                )
            } catch (error: Throwable) {
                // nonFatalOrThrow rethrows throwables that Arrow classifies as fatal, so only
                // non-fatal ones become Left.
                Either.Left(error.nonFatalOrThrow())
            }

        // The lambda unwraps the nullable payload with !! to produce the non-null
        // SetScheduleResponse.
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Sends the update through the service's updateAutoStash call; the method and service names
     * differ.
     */
    open suspend fun postAutoStash(
        userId: UserId,
        stashAccountId: StashAccountId,
        autoStashUpdate: AutoStashUpdate
    ): Either<MonolithError, Unit> {
        val either =
            try {
                Either.Right(
                    service.value.service.updateAutoStash(
                        userId,
                        stashAccountId,
                        autoStashUpdate
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }

        // Unlike confirmEnrollment and deleteSetScheduleAllocation, the payload is passed through
        // with !! rather than discarded by an empty lambda.
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Scoped to one card as well as the account, and forwarded to the service's
     * updateInvestmentAmount.
     */
    open suspend fun updateAmountForInvestment(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardId,
        updaterInvestmentAmountRequest: UpdaterInvestmentAmountRequest
    ): Either<MonolithError, AutoStashInvestmentResponse> {
        val either =
            try {
                Either.Right(
                    service.value.service.updateInvestmentAmount(
                        userId,
                        stashAccountId,
                        cardId,
                        updaterInvestmentAmountRequest
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        // Same handling as the other calls: Left passes to the mapper untouched by this lambda,
        // and Right has its payload asserted non-null.
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Changes an existing set schedule for the account; the per-card share is changed through
     * updateSetScheduleAllocation instead.
     */
    open suspend fun updateSetSchedule(
        userId: UserId,
        stashAccountId: StashAccountId,
        updateRequest: SetScheduleUpdateRequest
    ): Either<MonolithError, SetScheduleUpdateResponse> {
        val either =
            try {
                Either.Right(
                    service.value.service.updateSetSchedule(
                        userId,
                        stashAccountId,
                        updateRequest
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Targets one card's allocation inside the account's set schedule.
     */
    open suspend fun updateSetScheduleAllocation(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardId,
        setScheduleAllocationUpdateRequest: SetScheduleAllocationUpdateRequest
    ): Either<MonolithError, SetScheduleAllocationUpdateResponse> {
        val either =
            try {
                Either.Right(
                    service.value.service.updateSetScheduleAllocation(
                        userId,
                        stashAccountId,
                        cardId,
                        setScheduleAllocationUpdateRequest
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * The request is named confirmSetScheduleRequest here but has type ConfirmEnrollmentRequest.
     */
    open suspend fun confirmEnrollment(
        userId: UserId,
        stashAccountId: StashAccountId,
        confirmSetScheduleRequest: ConfirmEnrollmentRequest
    ): Either<MonolithError, Unit> {
        val either =
            try {
                Either.Right(
                    service.value.service.confirmEnrollment(
                        userId,
                        stashAccountId,
                        confirmSetScheduleRequest
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        // The empty lambda ignores whatever payload the service returns and yields Unit, so the
        // result does not depend on a response body.
        return resultAdapter.processResponse(either) { }
    }

    /**
     * Creating a schedule returns the same SetScheduleUpdateResponse type as updateSetSchedule.
     */
    open suspend fun createSetSchedule(
        userId: UserId,
        stashAccountId: StashAccountId,
        createSetScheduleRequest: CreateSetScheduleRequest
    ): Either<MonolithError, SetScheduleUpdateResponse> {
        val either =
            try {
                Either.Right(
                    service.value.service.createSetSchedule(
                        userId,
                        stashAccountId,
                        createSetScheduleRequest
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Removes one card's allocation; like confirmEnrollment, any payload is dropped by the empty
     * lambda.
     */
    open suspend fun deleteSetScheduleAllocation(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardId
    ): Either<MonolithError, Unit> {
        val either =
            try {
                Either.Right(
                    service.value.service.deleteSetScheduleAllocation(
                        userId,
                        stashAccountId,
                        cardId
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        // An empty lambda here means a call that returns no body still maps to Right(Unit), as
        // long as processResponse accepts it.
        return resultAdapter.processResponse(either) { }
    }

    /**
     * Reads the account's current auto-stash settings, the read counterpart of postAutoStash.
     */
    open suspend fun getAutoStash(
        userId: UserId,
        stashAccountId: StashAccountId
    ): Either<MonolithError, AutoStashResponse> {
        val either =
            try {
                Either.Right(
                    service.value.service.getAutoStash(
                        userId,
                        stashAccountId
                    )
                )
            } catch (error: Throwable) {
                Either.Left(error.nonFatalOrThrow())
            }
        return resultAdapter.processResponse(either) { it!! }
    }

    /**
     * Publishes to eventFlow; no API method in this class calls it, so events reach subscribers
     * only when a caller emits them.
     */
    suspend fun emitEvent(event: AutoStashResult) {
        events.emit(event)
    }

    /**
     * Runs once, from the lazy service field, and builds a new Moshi from MoshiFactory along with
     * the account-id and shared converter factories used to encode the typed path arguments.
     */
    private fun createService(url: URL, clientEngine: ClientEngine): AutoStashRetrofitClient =
        AutoStashRetrofitClient(
            url,
            clientEngine,
            AutoStashApi::class.java,
            MoshiFactory().createMoshi(),
            listOf(
                StashIdConverterFactory(),
                SharedConverterFactory()
            )
        )
}
