/*
 * Translates an onboarding BFF error response into RepoErrors, one per entry and in input order,
 * with every code preserved. Messages for codes between 0 and 10000 inclusive are passed on. Codes
 * outside that window get a generic localized message looked up lazily.
 */
package com.velvomex.base.integration.mapper.onboardingbff

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import com.velvomex.repo.shared.error.RepoError

class OnboardingBffDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Resolved once on first use and shared by all later calls.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    fun mapErrors(clientError: OnboardingBffErrors): List<RepoError> {
        // For example, code 0 passes its message through, while 10001 is replaced by the fallback.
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
