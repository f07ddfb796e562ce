/*
 * Turns onboarding client errors into lists of RepoError. Server messages are kept only for codes
 * from 0 to 20000 inclusive. Any other code gets a localized generic message, which is read from
 * resources on first use and then reused by both methods.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.RepoError

class OnboardingDomainErrorMapper(private val resources: Resources) {
    /**
     * The string is not read until the first error that needs it, so building the mapper never
     * touches resources.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.genericErrorMessage)
    }

    /**
     * Returns a single-item list that always carries the generic message, whatever code is passed.
     */
    fun errorListForCode(serverCode: Int = 999999111): List<RepoError> {
        return listOf(
            RepoError(
                errorNumber = serverCode,
                errorMessage = genericErrorMessage
            )
        )
    }

    fun mapErrors(clientError: OnboardingErrors): List<RepoError> {
        return clientError.errors.map { error ->
            // Codes outside 0..20000 fall back to the generic message
            if (error.code in 0 until 20001) {
                RepoError(
                    errorNumber = error.code,
                    errorMessage = error.message,
                    ""
                )
            } else {
                RepoError(
                    errorNumber = error.code,
                    errorMessage = genericErrorMessage,
                    ""
                )
            }
        }
    }
}
