/*
 * Sends an enrollment for the current user through the Chalet client and turns the outcome into an
 * Either of domain errors or Unit. createEnrollment maps the user id and the request right away,
 * then wraps the client call in rxSingle, which runs it on the IO scheduler. A Right result
 * becomes success(Unit). A Left result passes through mapErrors, which substitutes a localized
 * generic message for codes of 10000 and above.
 */
package com.velvomex.features.onboarding.shared.integration.service

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.chalet.model.CreateEnrollmentRequest
import com.velvomex.api.chalet.model.Enrollment
import com.velvomex.base.resources.CommonStrings
import com.velvomex.client.chalet.ChaletClient
import com.velvomex.client.chalet.model.ChaletErrors
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.CreateEnrollmentRequestMapper
import com.velvomex.features.onboarding.shared.integration.mapper.UserIdMapper
import com.velvomex.repo.shared.ErrorResults as ResultMapper
import com.velvomex.repo.shared.error.DomainError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class ChaletService(
    private val client: ChaletClient,
    private val resources: Resources,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val createEnrollmentRequestMapper: CreateEnrollmentRequestMapper
) {

    fun createEnrollment(enrollment: Enrollment): Single<Either<List<DomainError>, Unit>> {
        // The user id and the request are built when createEnrollment is called, not when the
        // Single is subscribed, so a later subscription still uses the user read here.
        val userId = userIdMapper.map(userManager.getUser().getId())
        val request = createEnrollmentRequestMapper.map(
            CreateEnrollmentRequest(enrollment = enrollment)
        )
        // The client call starts only on subscription, and subscribeOn moves that work onto the IO
        // scheduler.
        return rxSingle {
            client.createEnrollment(userId, request)
        }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> ResultMapper.success(Unit)
                    is Either.Left -> ResultMapper.failure(mapErrors(it.value))
                }
            }
    }

    private fun mapErrors(errors: ChaletErrors): List<DomainError> {
        val genericMessage = resources.getString(CommonStrings.generic_error_message)
        // Each server error becomes one DomainError in the same order and with the same code, and
        // the third field is always empty. For example, code 10001 gets the generic message, while
        // code 400 keeps the server's message.
        return errors.errors.map {
            // Codes at or above 10000 are shown with the generic message instead of the server's
            if (it.code >= 10_000) {
                DomainError(
                    it.code,
                    genericMessage,
                    ""
                )
            } else {
                DomainError(
                    it.code,
                    it.message,
                    ""
                )
            }
        }
    }

}
