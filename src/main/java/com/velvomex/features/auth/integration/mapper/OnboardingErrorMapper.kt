/*
 * Turns onboarding client errors into ErrorDetail values, keeping each error's code and replacing
 * the message of any code outside 0 to 20000 with a localized unknown-error string.
 */
package com.velvomex.features.auth.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.R
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.ErrorDetail

class OnboardingErrorMapper(
        private val resources: Resources
) {

    /**
     * Read from resources only when first needed, then reused for later errors.
     */
    private val unknownErrorMessage by lazy { loadUnknownErrorMessage() }

    private fun loadUnknownErrorMessage() = resources.getString(R.string.error_unknown)

    fun mapErrors(clientError: OnboardingErrors): List<ErrorDetail> = clientError.errors
        .map { error ->
            when (error.code) {
                in 0..20000 -> ErrorDetail(error.code, error.message, "")
                else -> ErrorDetail(error.code, unknownErrorMessage, "")
            }
        }
}
