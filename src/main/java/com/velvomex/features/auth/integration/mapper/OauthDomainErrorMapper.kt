/*
 * Converts onboarding client errors into repository errors, keeping the server message for codes 0
 * through 20000 and using a localized generic message for any other code.
 */
package com.velvomex.features.auth.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.RepoError

class OauthDomainErrorMapper(
    private val resources: Resources
) {
    /**
     * Lazy, so the string is looked up once and only when an out-of-range code needs it.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.genericErrorMessage)
    }

    /**
     * For example, code 404 keeps its message, while 20001 or -1 gets the generic text; location
     * is always empty.
     */
    fun mapErrors(clientError: OnboardingErrors): List<RepoError> =
        clientError.errors.map { error ->
            when (error.code) {
                in 0..<20001 -> RepoError(
                    code = error.code,
                    message = error.message,
                    location = ""
                )

                else -> RepoError(
                    code = error.code,
                    message = genericErrorMessage,
                    location = ""
                )
            }
        }
}
