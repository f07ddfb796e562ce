/*
 * Fetches an account's previous or upcoming rebalance reviews from the monolith client and returns
 * each as an RxJava Single. Both public methods follow the same path: they resolve the current
 * user's id and the account id into client form, wrap the suspending client call in rxSingle on
 * the IO scheduler, and then map the Either result. A successful response becomes the mapped
 * rebalanceReview, and a MonolithError becomes the error mapper's output, so failures stay inside
 * the Either.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.rebalancereviews.RebalanceReviewsResponseMapper
import com.velvomex.client.monolith.rebalancereviews.MonolithRebalanceReviewsClient
import com.velvomex.client.monolith.rebalancereviews.model.RebalanceReviewsResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class RebalanceReviewsService(
    private val client: MonolithRebalanceReviewsClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val rebalanceReviewsResponseMapper: RebalanceReviewsResponseMapper
) {

    /**
     * The user and account ids are converted when this method is called, not when the Single is
     * subscribed, because run executes its body right away; only the client call is deferred.
     */
    fun getRebalanceReviewsPrevious(accountId: StashAccountId2) = run {
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)
        val stashAccountId = accountId.let(accountIdMapper::toClient)
        // rxSingle bridges the suspending client call into a Single, and
        // subscribeOn(Schedulers.io()) makes that call run on the IO pool once something
        // subscribes.
        rxSingle {
            client.getRebalanceReviewsPrevious(userId, stashAccountId)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> response.mapPreviousResult() }
    }

    fun getRebalanceReviewsUpcoming(accountId: StashAccountId2) = run {
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)
        val stashAccountId = accountId.let(accountIdMapper::toClient)
        rxSingle {
            client.getRebalanceReviewsUpcoming(userId, stashAccountId)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> response.mapUpcomingResult() }
    }

    /**
     * Right keeps only the rebalanceReview field of the mapped response, and Left turns the
     * monolith error into the app's error model. The upcoming mapping below has the same logic.
     */
    private fun Either<MonolithError, RebalanceReviewsResponse>.mapPreviousResult() = when (this) {
        is Either.Right -> Either.Right(rebalanceReviewsResponseMapper.mapRebalanceReviewsResponse(value).rebalanceReview)
        is Either.Left -> Either.Left(errorMapper.mapErrors(value))
    }

    private fun Either<MonolithError, RebalanceReviewsResponse>.mapUpcomingResult() = when (this) {
        is Either.Right -> Either.Right(rebalanceReviewsResponseMapper.mapRebalanceReviewsResponse(value).rebalanceReview)
        is Either.Left -> Either.Left(errorMapper.mapErrors(value))
    }
}
