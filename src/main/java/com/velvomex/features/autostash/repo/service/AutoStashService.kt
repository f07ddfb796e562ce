/*
 * Wraps the monolith auto-stash and account-history clients for the current user, exposing Rx
 * Singles plus one suspend call. Each method gets the user id from userManager and converts the
 * user and stash account ids with their mappers. Where a request is needed, it builds a domain
 * request and maps it to a client body, then calls the client. The client answers with an Either:
 * a Left goes through domainErrorMapper into domain errors, and a Right goes through a response
 * mapper into a domain model. The Rx methods build their Single eagerly but make the network call
 * only on subscription, with subscribeOn(Schedulers.io()).
 */
package com.velvomex.features.autostash.repo.service

import arrow.core.Either
import com.velvomex.client.monolith.accounthistory.MonolithAccountHistoryClient
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.client.monolith.autostash.model.ConfirmEnrollmentRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.domain.model.ConfirmEnrollmentStatus
import com.velvomex.features.autostash.repo.domain.model.CreateSetSchedule as CreateSetSchedule2
import com.velvomex.features.autostash.repo.domain.model.CreateSetScheduleRequest as CreateSetScheduleRequest2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2.SetScheduleUpdate2 as SetScheduleUpdate
import com.velvomex.features.autostash.repo.mapper.ConfirmEnrollmentStatusMapper
import com.velvomex.features.autostash.repo.mapper.StashAccountIdMapper
import com.velvomex.features.autostash.repo.mapper.UserIdMapper
import com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryResponseMapper
import com.velvomex.features.autostash.repo.mapper.monolith.CardIdMapper
import com.velvomex.features.autostash.repo.mapper.monolith.CreateSetScheduleRequestMapper
import com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleResponseMapper
import com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateRequestMapper
import com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateResponseMapper
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no mutable state, and all dependencies come through the internal constructor. The five
 * update methods differ only in which SetScheduleUpdate variant they wrap, and each repeats the
 * same request-and-map pipeline, so a change to that pipeline has to be made in every copy.
 */
class AutoStashService internal constructor(
    private val client: MonolithAutoStashClient,
    private val accountHistoryClient: MonolithAccountHistoryClient,
    private val userManager: UserManager,
    private val domainErrorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val cardIdMapper: CardIdMapper,
    private val setScheduleResponseMapper: SetScheduleResponseMapper,
    private val createSetScheduleRequestMapper: CreateSetScheduleRequestMapper,
    private val setScheduleUpdateResponseMapper: SetScheduleUpdateResponseMapper,
    private val setScheduleUpdateRequestMapper: SetScheduleUpdateRequestMapper,
    private val accountHistoryResponseMapper: AccountHistoryResponseMapper,
    private val enrollmentStatusMapper: ConfirmEnrollmentStatusMapper
) {
    /**
     * Empty companion object. It has no members, but it lets extension functions be declared on
     * AutoStashService.Companion.
     */
    companion object

    // Without a date the schedule is paused indefinitely.
    fun pauseSetSchedule(
        stashAccountId: StashAccountId2,
        date: LocalDate?
    ) =
        SetScheduleUpdateRequest2(
            if (date != null) {
                // A dated pause sends the same Toggle variant that resumeSetSchedule uses, with
                // enabled false, and passes the date on as nextTransferDate.
                SetScheduleUpdate.Toggle(
                    enabled = false,
                    nextTransferDate = date
                )
            } else {
                // PauseIndefinitely carries only the enabled flag, so no next transfer date is
                // sent.
                SetScheduleUpdate.PauseIndefinitely(
                    enabled = false
                )
            }
        )
            .let { req ->
                val id = userIdMapper.toMonolith(userManager.requireUser().userId)
                // These lookups run inside let when pauseSetSchedule is called, on the caller's
                // thread, not on subscription. The user must therefore be available at call time,
                // and a Single built earlier keeps the ids it captured then.
                val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
                // The domain request is converted to the client body once and reused by every
                // subscription of the returned Single.
                val body = setScheduleUpdateRequestMapper.toClientRequest(req)
                // rxSingle is cold: nothing is sent until subscription, and each new subscriber
                // starts its own updateSetSchedule call.
                rxSingle {
                    // The map below turns a Left into domain errors via domainErrorMapper. From a
                    // mapped Right it keeps only the setSchedule part, so callers get an Either of
                    // the errors or the schedule.
                    client.updateSetSchedule(
                        userId = id,
                        stashAccountId = accountId,
                        updateRequest = body
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Resumes by sending Toggle with enabled true and the given date, the same shape as a dated
     * pause, so the two requests differ only in the flag. Unlike a pause, the date is required
     * here.
     */
    fun resumeSetSchedule(
        stashAccountId: StashAccountId2,
        nextTransferDate: LocalDate
    ) =
        SetScheduleUpdateRequest2(
            SetScheduleUpdate.Toggle(
                enabled = true,
                nextTransferDate = nextTransferDate
            )
        ).let { req ->
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            val body = setScheduleUpdateRequestMapper.toClientRequest(req)
            // As in pauseSetSchedule, the ids and body are fixed when this method runs, and the
            // call happens once per subscription.
            rxSingle {
                client.updateSetSchedule(
                        userId = id,
                        stashAccountId = accountId,
                        updateRequest = body
                    )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Changes only the frequency. The Frequency2 variant carries no enabled flag or date, and the
     * result is mapped exactly as in pauseSetSchedule.
     */
    fun updateSetScheduleFrequency(
        stashAccountId: StashAccountId2,
        frequency: SetScheduleFrequency
    ) =
        SetScheduleUpdateRequest2(
            SetScheduleUpdate.Frequency2(
                frequency = frequency
            )
        ).let { req ->
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            val body = setScheduleUpdateRequestMapper.toClientRequest(req)
            rxSingle {
                client.updateSetSchedule(
                        userId = id,
                        stashAccountId = accountId,
                        updateRequest = body
                    )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Switches the funding source through the FundingSourceUpdate variant. No other schedule field
     * is part of this request.
     */
    fun updateSetScheduleFundingSource(
        stashAccountId: StashAccountId2,
        fundingSourceType: SetScheduleFundingSourceType
    ) =
        SetScheduleUpdateRequest2(
            SetScheduleUpdate.FundingSourceUpdate(
                fundingSource = fundingSourceType
            )
        ).let { req ->
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            val body = setScheduleUpdateRequestMapper.toClientRequest(req)
            rxSingle {
                // Every update method calls this same client method; only the variant inside body
                // differs.
                client.updateSetSchedule(
                        userId = id,
                        stashAccountId = accountId,
                        updateRequest = body
                    )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Sets the next transfer date and sends no enabled flag, unlike Toggle, which sends both.
     */
    fun updateSetScheduleNextTransferDate(
        stashAccountId: StashAccountId2,
        nextTransferDate: LocalDate
    ) =
        SetScheduleUpdateRequest2(
            SetScheduleUpdate.NextTransferDate(
                nextTransferDate = nextTransferDate
            )
        ).let { req ->
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            val body = setScheduleUpdateRequestMapper.toClientRequest(req)
            rxSingle {
                client.updateSetSchedule(
                        userId = id,
                        stashAccountId = accountId,
                        updateRequest = body
                    )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Unlike the other calls, this is a suspend function and not an Rx Single, so it runs in the
     * caller's coroutine with no scheduler switch.
     */
    suspend fun confirmEnrollment(
        status: ConfirmEnrollmentStatus,
        stashAccountId: StashAccountId2
    ): Either<List<ErrorDetail>, Unit> =
        client.confirmEnrollment(
            stashAccountId = stashAccountIdMapper.toMonolith(stashAccountId),
            userId = userIdMapper.toMonolith(userManager.requireUser().userId),
            confirmSetScheduleRequest = ConfirmEnrollmentRequest(
                status = enrollmentStatusMapper.mapConfirmEnrollmentStatus(status)
            )
        ).let { response ->
            when (response) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                is Either.Right -> Either.Right(response.value)
            }
        }

    fun createSetSchedule(
        stashAccountId: StashAccountId2,
        createSetSchedule: CreateSetSchedule2
    ) =
        CreateSetScheduleRequest2(createSetSchedule).let { req ->
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            val body = createSetScheduleRequestMapper.toClient(req)
            rxSingle {
                client.createSetSchedule(
                    userId = id,
                    stashAccountId = accountId,
                    createSetScheduleRequest = body
                )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                    is Either.Right -> Either.Right(
                        setScheduleUpdateResponseMapper.toDomain(clientModel = response.value)
                    )
                }
            }

    /**
     * Reads the current schedule without a request body. The response goes through
     * setScheduleResponseMapper, not the update-response mapper, before its setSchedule is taken.
     * run keeps the id lookups eager, like the let blocks above.
     */
    fun getSetSchedule(
        stashAccountId: StashAccountId2
    ) =
        run {
            val id = userIdMapper.toMonolith(userManager.requireUser().userId)
            val accountId = stashAccountIdMapper.toMonolith(stashAccountId)
            rxSingle {
                client.getSetSchedule(
                    userId = id,
                    stashAccountId = accountId
                )
            }
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(
                        domainErrorMapper.mapErrors(
                            error = response.value
                        )
                    )
                    is Either.Right -> Either.Right(
                        setScheduleResponseMapper.toDomain(
                            clientModel = response.value
                        ).setSchedule
                    )
                }
            }

    /**
     * Fetches account history for the stash account from the separate account-history client. It
     * asks only for entries whose origin type is AutoStashExecution and returns the accountHistory
     * of the mapped response.
     */
    fun getSetScheduleAccountHistory(
        accountId: StashAccountId2
    ) = run {
        val id = userIdMapper.toMonolith(userManager.requireUser().userId)
        val clientAccountId = stashAccountIdMapper.toMonolith(accountId)
        rxSingle {
            // The flag and originType are fixed here and cannot be set by callers; changing them
            // changes what every caller of this method receives.
            accountHistoryClient.getAccountHistoryByOriginType(
                userId = id,
                stashAccountId = clientAccountId,
                chime = true,
                originType = "AutoStashExecution"
            )
        }
    }.subscribeOn(Schedulers.io())
        .map { response ->
            when (response) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(response.value))
                is Either.Right -> Either.Right(
                    accountHistoryResponseMapper
                        .toDomain(clientModel = response.value)
                        .accountHistory
                )
            }
        }
}
