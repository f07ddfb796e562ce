package com.velvomex.features.integration.mappers

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Maps client-side onboarding errors to domain error details.
 * Provides appropriate error messaging based on error codes.
 */
class OnboardingErrorMapper(private val resources: Resources) {
    /**
     * Lazy, so Resources is read only when an out-of-range code first needs the fallback. The
     * string is then reused.
     */
    private val fallbackMessage: String by lazy { resources.getString(StringResources2.fallback_error_message) }

    fun mapErrors(clientError: OnboardingErrors): List<ErrorDetail> {
        // Produces one ErrorDetail per client error, in the same order. message is always empty
        // and the text goes in debugMessage. Both bounds are inclusive, and negative codes fall
        // back.
        return clientError.errors.map { clientError ->
            when (clientError.code) {
                // Codes 0..10000 keep the message sent by the server
                in 0..10000 -> {
                    ErrorDetail(
                        code = clientError.code,
                        description = clientError.message,
                        message = ""
                    )
                }

                else -> {
                    // Any other code gets the generic fallback message
                    ErrorDetail(
                        code = clientError.code,
                        description = fallbackMessage,
                        message = ""
                    )
                }
            }
        }
    }
}
