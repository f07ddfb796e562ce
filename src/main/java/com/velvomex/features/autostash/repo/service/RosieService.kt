/*
 * Wraps the client calls for the auto-stash feature, turning domain ids into client ids, calling
 * the client, and mapping each result: success values go through the mapper for that call, and
 * RosieErrors go through the shared error mapper into a RosieServiceError list. Read calls return
 * RxJava Singles built from suspend client calls with rxSingle, and their results are mapped after
 * observeOn(Schedulers.io()). Write calls are suspend functions returning Either with Unit on
 * success. Calls that take no user id read it from userManager.requireUser() when the method is
 * invoked, before any Single is subscribed.
 */
package com.velvomex.features.autostash.repo.service

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.client.rosie.RosieClient
import com.velvomex.client.rosie.model.AutoStashHomeResponse
import com.velvomex.client.rosie.model.RosieErrors
import com.velvomex.client.rosie.model.SetScheduleConfirmData
import com.velvomex.client.rosie.model.setschedule.ManageSetSchedule
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.domain.model.CardId
import com.velvomex.features.autostash.repo.domain.AutoStashHomeResponse2 as AutoStashHome
import com.velvomex.features.autostash.repo.domain.model.SetScheduleConfirmDetails
import com.velvomex.features.autostash.repo.domain.model.SetScheduleInformationResponse as SetScheduleConfirmModel
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2 as ManageSetScheduleModel
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.mapper.HomeResponseMapper
import com.velvomex.features.autostash.repo.mapper.ManageSetScheduleMapper
import com.velvomex.features.autostash.repo.mapper.RosieErrorsMapper
import com.velvomex.features.autostash.repo.mapper.SetScheduleConfirmMapper
import com.velvomex.features.autostash.repo.mapper.SetScheduleReconfirmMapper
import com.velvomex.features.autostash.repo.mapper.StashAccountIdMapper
import com.velvomex.features.autostash.repo.mapper.UserIdMapper
import com.velvomex.internal.models.StashAccountId2 as DomainAccountId
import com.velvomex.internal.models.DomainUserId
import com.velvomex.internal.models.Money
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Keeps no mutable state of its own, so methods can be called in any order. Every failure path
 * uses domainErrorMapper.
 */
class RosieService(
    private val client: RosieClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val manageSetScheduleMapper: ManageSetScheduleMapper,
    private val domainErrorMapper: RosieErrorsMapper,
    private val autoStashHomeMapper: HomeResponseMapper,
    private val setScheduleConfirmMapper: SetScheduleConfirmMapper,
    private val setScheduleReconfirmMapper: SetScheduleReconfirmMapper,
) {

    /**
     * Only the side of the Either is checked: Right goes through autoStashHomeMapper, and Left is
     * replaced by the mapped error list.
     */
    private fun Either<RosieErrors, AutoStashHomeResponse>.toAutoStashHomeResult(): Either<RosieServiceError, AutoStashHome> = when (this) {
        is Right<AutoStashHomeResponse> -> {
            Either.Right(autoStashHomeMapper.mapHomeResponse(this.value))
        }
        is Left<RosieErrors> -> {
            Either.Left(domainErrorMapper.mapRosieErrors(this.value))
        }
    }

    /**
     * The Right side may hold null, and that null is passed straight to mapSetSchedule. The
     * nullable result type lets a missing schedule count as a success rather than an error.
     */
    private fun Either<RosieErrors, ManageSetSchedule?>.toManageSetScheduleResult(): Either<RosieServiceError, ManageSetScheduleModel?> = when (this) {
        is Right<ManageSetSchedule?> -> {
            Either.Right(manageSetScheduleMapper.mapSetSchedule(this.value))
        }

        is Left<RosieErrors> -> {
            Either.Left(domainErrorMapper.mapRosieErrors(this.value))
        }
    }

    /**
     * The input Right is non-null, but the output Right is declared nullable to match the model
     * type that getSetScheduleInformation exposes.
     */
    private fun Either<RosieErrors, SetScheduleConfirmData>.toSetScheduleConfirmResult():
            Either<RosieServiceError, SetScheduleConfirmModel?> = when (this) {
        is Right<SetScheduleConfirmData> -> {
            Either.Right(setScheduleConfirmMapper.toDomain(this.value))
        }

        is Left<RosieErrors> -> {
            Either.Left(domainErrorMapper.mapRosieErrors(this.value))
        }
    }

    fun getAutoStashHome(): Single<Either<RosieServiceError, AutoStashHome>> {
        // Runs at call time, outside rxSingle, so the current user is fixed when the Single is
        // created, not when it is subscribed.
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        // rxSingle starts the suspend client call only on subscription. The observeOn after it
        // moves the mapping step onto io threads, not the client call.
        return rxSingle {
            client.getAutoStashHome(userId)
        }.observeOn(Schedulers.io())
            .map { either -> either.toAutoStashHomeResult() }
    }

    /**
     * Gets the given user's Stash account information for Set Schedule
     */
    fun getManageSetSchedule(
        userId: DomainUserId,
        accountId: DomainAccountId
    ): Single<Either<RosieServiceError, ManageSetScheduleModel?>> {
        // Both ids are converted eagerly, before the Single exists.
        val clientUserId = userIdMapper.toClient(userId)
        val clientAccountId = accountIdMapper.toClient(accountId)
        return rxSingle {
            client.getManageSetSchedule(clientUserId, clientAccountId)
        }.observeOn(Schedulers.io())
            .map { either -> either.toManageSetScheduleResult() }
    }

    fun getSetScheduleInformation(accountId: DomainAccountId):
            Single<Either<RosieServiceError, SetScheduleConfirmModel?>> {
        // Unlike getManageSetSchedule, the user comes from userManager, so only the account is
        // chosen by the caller.
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        return rxSingle {
            client.getSetScheduleInformation(clientUserId, clientAccountId)
        }.observeOn(Schedulers.io())
            .map { either -> either.toSetScheduleConfirmResult() }
    }

    /**
     * Suspends in the caller's coroutine context; there is no Rx wrapper and no scheduler switch
     * here.
     */
    suspend fun setScheduleConfirm(
        frequency: SetScheduleFrequency,
        amount: Money,
        details: SetScheduleConfirmDetails,
        accountId: DomainAccountId
    ): Either<RosieServiceError, Unit> {
        // The request is built before the user lookup, so the mapper runs even when the lookup
        // later fails.
        val request = setScheduleConfirmMapper.toClient(frequency, amount, details)
        val stashAccountId = accountIdMapper.toClient(accountId)
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val result = client.setScheduleConfirm(userId, stashAccountId, request)
        // The client's Unit success is rebuilt as a fresh Right, and only a Left needs mapping.
        return when (result) {
            is Right<Unit> -> Either.Right(Unit)
            is Left<RosieErrors> -> Either.Left(domainErrorMapper.mapRosieErrors(result.value))
        }
    }

    suspend fun setScheduleReconfirm(
        frequency: SetScheduleFrequency,
        amount: Money,
        cardId: CardId,
        accountId: DomainAccountId
    ): Either<RosieServiceError, Unit> {
        val request =
            setScheduleReconfirmMapper.toRequest(frequency = frequency, amount = amount, cardId = cardId)
        // Named arguments are evaluated in the order written, so the account id is converted
        // before the user lookup, and both happen before the client call suspends.
        return when (val result = client.setScheduleReconfirm(
            stashAccountId = accountIdMapper.toClient(accountId),
            userId = userIdMapper.toClient(userManager.requireUser().userId),
            setScheduleReconfirmRequest = request
        )) {
            is Right<Unit> -> Either.Right(Unit)
            is Left<RosieErrors> -> Either.Left(domainErrorMapper.mapRosieErrors(result.value))
        }
    }
}

/** The errors a Rosie call fails with, as the rest of the app reads them. */
typealias RosieServiceError = List<ErrorDetail>
