/*
 * Turns each error of an onboarding client response into a RepoError, always keeping the code and
 * using either the client's message or a generic string resource.
 */
package com.velvomex.features.integration.mappers

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.RepoError

class OnboardingDomainErrorMapper
    constructor(
        private val resources: Resources,
    ) {
        // Read from resources only on first use, then reused.
        private val genericErrorMessage by lazy {
            resources.getString(StringResources.genericErrorMessage)
        }

        // Keeps the size and order of clientError.errors; empty input gives an empty list.
        fun mapErrors(clientError: OnboardingErrors): List<RepoError> =
            clientError.errors.map { error ->
                // codes outside 0..10000 get the generic message
                val errorHttpCode = error.code.takeIf { it in (0..10_000) }

                if (errorHttpCode != null) {
                    RepoError(
                        httpStatusCode = error.code,
                        message = error.message,
                        onboardingCode = "",
                    )
                } else {
                    // For example, code 20000 keeps 20000 but gets the generic text.
                    RepoError(httpStatusCode = error.code, message = genericErrorMessage, onboardingCode = "")
                }
            }
    }
