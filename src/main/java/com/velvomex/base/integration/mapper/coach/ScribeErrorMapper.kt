/*
 * Converts each error in a ScribeErrors value into an ErrorDetail with the same code and in the
 * same order, replacing the message with a resource fallback when the code is outside 0..10000.
 * Codes are never remapped.
 */
package com.velvomex.base.integration.mapper.coach

import android.content.res.Resources
import com.velvomex.base.resources.InternalStringResources
import com.velvomex.client.scribe.model.esig.ScribeErrors
import com.velvomex.repo.shared.error.ErrorDetail

class ScribeErrorMapper(
    private val resources: Resources,
) {

    /**
     * Looked up only when the first out-of-range code appears, then reused for the rest of the
     * instance's life.
     */
    private val fallbackMessage by lazy {
        resources.getString(InternalStringResources.ERROR_FALLBACK)
    }

    fun mapErrors(clientError: ScribeErrors): List<ErrorDetail> {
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
