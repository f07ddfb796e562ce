/*
 * Maps onboarding client errors to repository errors one-for-one in list order, keeping the server
 * message for codes 0 through 10000 and using the localized generic message otherwise; for
 * example, 10001 or -1 gets the generic text.
 */
package com.velvomex.repo.main.aggregator.integration

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.RepoError

class OnboardingDomainErrorMapper(
    private val resources: Resources
) {
    companion object {
        private const val DEFAULT_MIN_ERROR_CODE = 0
        private const val DEFAULT_MAX_ERROR_CODE = 10001
    }

    /**
     * Read from Resources only when an out-of-range code first appears, then reused.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.generic_error)
    }
    fun mapErrors(clientError: OnboardingErrors): List<RepoError> {
        return clientError.errors.map { errorDetails ->
            // Codes outside the known range get the generic message instead of the server's text
            if (errorDetails.code >= DEFAULT_MIN_ERROR_CODE && errorDetails.code < DEFAULT_MAX_ERROR_CODE) {
                RepoError(errorDetails.code, errorDetails.message, "")
            } else {
                RepoError(errorDetails.code, genericErrorMessage, "")
            }
        }
    }
}
