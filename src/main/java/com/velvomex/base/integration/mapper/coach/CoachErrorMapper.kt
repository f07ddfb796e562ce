/*
 * Converts each error from the coach client into an ErrorDetail with the same code and in the same
 * order, and substitutes a resource fallback message for codes outside 0..10000. Codes are never
 * translated here.
 */
package com.velvomex.base.integration.mapper.coach

import android.content.res.Resources
import com.velvomex.base.resources.InternalStringResources
import com.velvomex.client.coach.model.CoachErrors
import com.velvomex.repo.shared.error.ErrorDetail

class CoachErrorMapper(
    private val resources: Resources,
) {

    /**
     * Loaded once, when the first out-of-range code appears.
     */
    private val fallbackMessage by lazy {
        resources.getString(InternalStringResources.ERROR_FALLBACK)
    }

    fun mapErrors(clientError: CoachErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            // Codes outside 0..10000 get the generic fallback message
            if (error.code >= 0 &&
                error.code < 10001
            ) {
                ErrorDetail(error.code, error.message, "")
            } else {
                ErrorDetail(error.code, fallbackMessage,  "")
            }
        }
    }
}
