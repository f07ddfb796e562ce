/*
 * Turns each error in an onboarding client failure into an ErrorDetail. It keeps the client's code
 * and message, or substitutes a localized default text, and always leaves the third field empty.
 */
package com.velvomex.repo.main.aggregator.integration

import android.content.res.Resources
import com.velvomex.base.resources.R
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Maps [OnboardingErrors] to [ErrorDetail]
 */
class OnboardingErrorMapper(private val resources: Resources) {

    /**
     * Read from resources only when the first out-of-range code appears, then reused for this
     * mapper's lifetime.
     */
    private val defaultMessage: String by lazy {
        resources.getString(R.string.string_onDoOnboardingError)
    }

    fun mapErrors(clientError: OnboardingErrors): List<ErrorDetail> = clientError.errors.map { e ->
        // Codes outside 0..10000 fall back to the default message
        if (e.code in 0..10000) {
            // For example, code 500 keeps the client's message, while 10001 or -1 take the
            // default.
            ErrorDetail(e.code, e.message, "")
        } else {
            ErrorDetail(e.code, defaultMessage, "")
        }
    }
}
