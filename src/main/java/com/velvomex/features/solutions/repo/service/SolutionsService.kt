/*
 * Fetches the solutions feed for the signed-in user and turns the client's result into domain
 * types. loadFeed maps the user id straight away, then wraps the suspending client call in an Rx
 * Single that is subscribed on the io scheduler. Each emitted Either then goes through
 * mapFeedResult, which keeps the Left/Right shape but converts both sides.
 */
package com.velvomex.features.solutions.repo.service

import arrow.core.Either
import com.velvomex.client.solutions.SolutionsClient
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.client.solutions.model.SolutionsFeedResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.solutions.repo.domain.model.SolutionsFeedResponse2
import com.velvomex.features.solutions.repo.mapper.BestowQuoteTermsMapper
import com.velvomex.features.solutions.repo.mapper.SolutionsErrorMapper
import com.velvomex.features.solutions.repo.mapper.SolutionsFeedResponseMapper
import com.velvomex.features.solutions.repo.mapper.UserIdMapper
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class SolutionsService internal constructor(
    private val client: SolutionsClient,
    private val userManager: UserManager,
    private val domainErrorMapper: SolutionsErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val feedResponseMapper: SolutionsFeedResponseMapper,
    private val createdBestowQuoteMapper: BestowQuoteTermsMapper
) {
    fun loadFeed(): Single<Either<List<ErrorDetail>, SolutionsFeedResponse2>> {
        // The id is read and mapped when loadFeed is called, before anyone subscribes. Anything
        // requireUser or the mapper throws is therefore thrown by loadFeed itself, not emitted
        // through the Single.
        val stashUserId = userIdMapper.map(userManager.requireUser().id)
        // rxSingle turns the suspending client call into a Single. Nothing runs until
        // subscription, and subscribeOn then starts that work on the io scheduler.
        return rxSingle {
            client.getSolutionFeed(
                id = stashUserId
            )
        }
            .subscribeOn(Schedulers.io())
            .map(::mapFeedResult)
    }

    /**
     * Both sides are remapped: errors through domainErrorMapper, the feed through
     * feedResponseMapper.
     */
    private fun mapFeedResult(
        either: Either<SolutionsErrors, SolutionsFeedResponse>
    ): Either<List<ErrorDetail>, SolutionsFeedResponse2> {
        // Either has only these two cases, so the when is exhaustive and every client result
        // becomes exactly one domain result.
        return when (either) {
            is Either.Right -> {
                Either.Right(
                    either.value.let(feedResponseMapper::map)
                )
            }
            is Either.Left -> Either.Left(domainErrorMapper.mapErrors(either.value))
        }
    }
}
