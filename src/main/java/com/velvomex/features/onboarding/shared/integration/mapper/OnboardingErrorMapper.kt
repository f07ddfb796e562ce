package com.velvomex.features.onboarding.shared.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.client.onboarding.model.OnboardingErrors as ClientOnboardingErrors

/**
 * Maps client onboarding errors to ErrorDetail lists.
 */
class OnboardingErrorMapper(
    private val resources: Resources
) {

    companion object {
        private const val DEFAULT_ERROR_CODE = 999999111
        private const val INTERNAL_ERROR_LOWER_BOUND = 0
        /**
         * until excludes the upper bound, so codes 0 through 20000 keep the server message; 20001
         * and above, and negatives, get the fallback.
         */
        private const val INTERNAL_ERROR_UPPER_BOUND = 20001
    }

    // Loaded once on first use
    private val fallbackMessage by lazy {
        // The resource lookup waits until the first error is built, then the same string serves
        // every later error.
        loadFallbackMessage()
    }

    private fun loadFallbackMessage(): String =
        resources.getString(StringResources2.genericErrorMessage)

    /**
     * Creates a single generic error with the specified code.
     *
     * @param code The error code to use, defaults to 999999111
     * @return List with single generic ErrorDetail
     */
    fun singleError(code: Int = DEFAULT_ERROR_CODE): List<ErrorDetail> {
        return listOf(
            ErrorDetail(
                code = code,
                message = fallbackMessage
            )
        )
    }

    /**
     * Maps ClientOnboardingErrors to a list of ErrorDetail.
     *
     * @param clientError The client error to map
     * @return List of mapped ErrorDetail objects
     */
    fun mapErrors(clientError: ClientOnboardingErrors): List<ErrorDetail> {
        // Each server error maps to exactly one ErrorDetail, in order, and its code is always
        // kept; only the message depends on the range. An empty errors list gives an empty result.
        return clientError.errors.map { onboardingError ->
            when (onboardingError.code) {
                in INTERNAL_ERROR_LOWER_BOUND until INTERNAL_ERROR_UPPER_BOUND -> {
                    // Use exact server message and code for valid internal errors
                    ErrorDetail(
                        code = onboardingError.code,
                        message = onboardingError.message,
                        description = ""
                    )
                }

                else -> {
                    // Replace with localized error message (preserving exact original code)
                    ErrorDetail(
                        code = onboardingError.code,
                        message = fallbackMessage,
                        description = ""
                    )
                }
            }
        }
    }
}
