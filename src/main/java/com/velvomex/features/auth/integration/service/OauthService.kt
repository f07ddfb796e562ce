/*
 * Sends the current user's Firebase app instance id to the onboarding backend as an attribution
 * and reports the outcome as an Either. setAttributions builds the request, runs the suspending
 * client call inside an Rx Single subscribed on the IO scheduler, and converts a Left of
 * OnboardingErrors through OnboardingErrorMapper into ErrorDetail values.
 */
package com.velvomex.features.auth.integration.service

import arrow.core.Either
import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.onboarding.model.FirebaseId
import com.velvomex.client.onboarding.model.FirebaseRequest
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.client.onboarding.model.Provider
import com.velvomex.client.onboarding.model.ProviderData
import com.velvomex.client.onboarding.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.auth.integration.mapper.OnboardingErrorMapper
import com.velvomex.features.auth.integration.mapper.UserIdMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class OauthService(
        private val client: OnboardingClient,
        private val userManager: UserManager,
        private val userIdMapper: UserIdMapper,
        private val domainErrorMapper: OnboardingErrorMapper
) {

    /**
     * A Right passes its value to ErrorResults.fromValue; a Left has each error remapped, so an
     * error with code 50000 carries the unknown-error message while code 404 keeps its own.
     */
    private val Either<OnboardingErrors, Unit>.mapResult
        get() = when (this) {
            is Either.Right -> ErrorResults.fromValue(value)
            is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(value))
        }

    /**
     * Evaluated when setAttributions is called, not when the returned Single is subscribed, so a
     * user must be available at call time.
     */
    private fun getCurrentUserId(): UserId = userManager.requireUser().userId.let(userIdMapper::toUserId)

    fun setAttributions(
            appInstanceId: String
    ): Single<Either<List<ErrorDetail>, Unit>> {
        val userId = getCurrentUserId()

        val firebaseId = FirebaseId(appInstanceId)
        val providerData = ProviderData(firebaseId)
        val providerList = listOf(Provider(providerData, FIREBASE_PROVIDER_NAME))
        val firebaseRequest = FirebaseRequest(providerList)

        return rxSingle { client.sendAttributions(
                userId,
                firebaseRequest
        ) }
                .subscribeOn(Schedulers.io())
                .map { it.mapResult }
    }

    private companion object {
        const val FIREBASE_PROVIDER_NAME = "Firebase"
    }

}
