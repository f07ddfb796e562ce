package com.velvomex.base.integration.mapper.onboardingbff

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Converts the client wire [OnboardingBffErrors] envelope into the domain
 * [ErrorDetail] list used by repo-layer failures.
 *
 * A code within 0..10000 keeps the wire `message`; any other code falls back to
 * the localized "unknown error" string.
 */
public class OnboardingBffErrorMapper(
    private val resources: Resources,
) {
    /**
     * The string is resolved on first use only, so a batch whose codes are all in range never
     * reads resources.
     */
    private val unknownErrorMessage by lazy { loadUnknownErrorMessage() }

    private fun loadUnknownErrorMessage(): String =
        resources.getString(StringResources2.unknownError)

    /**
     * Returns one entry per wire error, in the same order, and an empty list gives an empty list.
     * Code 10000 keeps its message, while 10001 or -1 gets the fallback. descriptiveLog is always
     * empty.
     */
    public fun toErrors(clientError: OnboardingBffErrors): List<ErrorDetail> =
        clientError.errors.map { e ->
            if (e.code >= 0 && e.code < 10_001) {
                ErrorDetail(
                    code = e.code,
                    message = e.message,
                    description = "",
                )
            } else {
                ErrorDetail(
                    code = e.code,
                    message = unknownErrorMessage,
                    description = "",
                )
            }
        }
}
