/*
 * Fetches coach recommendations for the current user in a given context and returns them as a
 * Single of Either. The user id is read from UserManager and converted with CoachUserIdMapper. The
 * client call then runs through rxSingle on the IO scheduler. Its result is mapped so a Right
 * holds a Recommendation list and a Left holds ErrorDetail values.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.base.integration.mapper.coach.CoachErrorMapper
import com.velvomex.base.integration.mapper.coach.CoachUserIdMapper
import com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper
import com.velvomex.client.coach.CoachClient
import com.velvomex.client.coach.model.CoachErrors
import com.velvomex.client.coach.model.RecommendationsResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class CoachService(
    private val client: CoachClient,
    private val userManager: UserManager,
    private val errorMapper: CoachErrorMapper,
    private val userIdMapper: CoachUserIdMapper,
    private val recommendationsResponseMapper: RecommendationsResponseMapper
) {
    fun getRecommendationsResponse(recommendationContext: RecommendationContext): Single<Either<List<ErrorDetail>, List<Recommendation>>> {
        // requireUser runs when this method is called, not when the returned Single is subscribed.
        // Any failure there therefore happens outside the reactive chain.
        val user = userManager.requireUser().id
        val clientUserId = userIdMapper.toClientUserId(user)
        // Wraps the suspending client call in a reactive source
        return rxSingle {
            // The context is passed to the client as the string in its name property.
            client.getRecommendations(id = clientUserId, context = recommendationContext.name)
        }
            .subscribeOn(Schedulers.io())
            .map(::mapRecommendations)
    }

    /**
     * A Right keeps only the recommendations list of the mapped response, and CoachErrorMapper
     * turns a Left into errors, giving the declared return type.
     */
    private fun mapRecommendations(response: Either<CoachErrors, RecommendationsResponse>) = when (response) {
        is Either.Right -> Either.Right(recommendationsResponseMapper.mapRecommendations(response.value).recommendations)
        is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
    }
}
