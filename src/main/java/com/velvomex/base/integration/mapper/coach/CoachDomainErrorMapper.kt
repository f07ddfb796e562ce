/*
 * Turns a coach error response into RepoErrors, one per entry and in the same order. Server
 * messages pass through only for codes 0 to 10000, and other codes get one localized generic
 * message.
 */
package com.velvomex.base.integration.mapper.coach

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.coach.model.CoachErrors
import com.velvomex.repo.shared.error.RepoError

class CoachDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Read from resources once, on the first out-of-range code, then reused.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    fun mapErrors(clientError: CoachErrors): List<RepoError> {
        // The range is inclusive, so code 10000 keeps its message while 10001 or -1 gets the
        // generic text.
        return clientError.errors.map { domainError ->
            when (domainError.code) {
                in 0..10000 -> RepoError(
                    code = domainError.code,
                    message = domainError.message,
                    "",
                )

                else -> RepoError(
                    code = domainError.code,
                    message = genericErrorMessage,
                    "",
                )
            }
        }
    }
}
