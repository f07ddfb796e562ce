/*
 * Wraps the home insurance client's suspending calls as RxJava Singles that emit Either values.
 * Each public method resolves the client-side user id at call time, then runs the client call on
 * the IO scheduler when the Single is subscribed. The success side is mapped into domain models
 * and the failure side goes through MonolithErrorMapper, so API errors arrive as Left rather than
 * as stream errors.
 */
package com.velvomex.features.homeinsurance.integration.service

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceApplicationResponseMapper
import com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceQuoteResponseMapper
import com.velvomex.client.monolith.homeinsurance.MonolithHomeInsuranceClient
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceApplicationResponse
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceQuoteResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.integration.HomeInsuranceRequestBodyFactory
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class HomeInsuranceService(
    private val client: MonolithHomeInsuranceClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val homeInsuranceApplicationResponseMapper: HomeInsuranceApplicationResponseMapper,
    private val homeInsuranceQuoteResponseMapper: HomeInsuranceQuoteResponseMapper,
    private val homeInsuranceRequestBodyFactory: HomeInsuranceRequestBodyFactory,
) {

    /**
     * The user lookup and id mapping run when this method is called, before any subscription. A
     * failure there reaches the caller directly, not through the Single.
     */
    fun getHomeInsuranceApplication() = run {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)

        // rxSingle starts the suspend block only on subscription. The map step runs on the thread
        // that emits the result.
        rxSingle<Either<MonolithError, HomeInsuranceApplicationResponse>> { client.getHomeInsuranceApplication(userId) }
            .subscribeOn(Schedulers.io())
            .map(::mapApplicationResult)
    }

    fun submitHomeInsuranceQuestions(answerMap: HomeInsuranceAnswerMap) = run {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        // The request is captured from the answer map's contents at call time, so later puts do
        // not change a Single that has already been built.
        val request = homeInsuranceRequestBodyFactory.createRequest(answerMap)

        rxSingle<Either<MonolithError, HomeInsuranceQuoteResponse>> { client.submitHomeInsuranceQuestions(userId, request) }
            .subscribeOn(Schedulers.io())
            .map(::mapQuoteResult)
    }

    /**
     * Right becomes the domain application and Left becomes the mapped error, both still wrapped
     * in Either. Exceptions thrown inside the client call still surface as Single errors.
     */
    private fun mapApplicationResult(
        response: Either<MonolithError, HomeInsuranceApplicationResponse>,
    ) = when (response) {
        is Either.Right -> homeInsuranceApplicationResponseMapper.toDomain(response.value).right()
        is Either.Left -> errorMapper.mapErrors(error = response.value).left()
    }

    /**
     * Only the quote is kept from the mapped domain response, and the rest of it is dropped.
     */
    private fun mapQuoteResult(
        response: Either<MonolithError, HomeInsuranceQuoteResponse>,
    ) = when (response) {
        is Either.Right -> homeInsuranceQuoteResponseMapper.toDomain(response.value).quote.right()
        is Either.Left -> errorMapper.mapErrors(error = response.value).left()
    }
}
