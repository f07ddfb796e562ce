/*
 * Turns the open-request client's error envelope into a list of domain ErrorDetail items, one per
 * wire error and in the same order, choosing per item between the server message and a localized
 * generic message.
 */
package com.velvomex.base.integration.mapper.openrequest

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.repo.shared.error.ErrorDetail

public class OpenRequestErrorMapper(
    private val resources: Resources,
) {

    /**
     * Resolved from resources on first use and then reused, so the string is read only once a code
     * falls outside the range.
     */
    private val unknownErrorMessage by lazy { loadUnknownErrorMessage() }

    private fun loadUnknownErrorMessage(): String =
        resources.getString(StringResources2.unknownError)

    /**
     * An empty errors list gives an empty result and never loads the generic string.
     */
    public fun toErrors(clientError: OpenRequestErrors): List<ErrorDetail> {
        // Codes within 0..10000 keep the server message; others get the generic one.
        val errors = clientError.errors.map { e ->
            if (e.code >= 0 && e.code < 10_001) {
                // For example, code 422 keeps its server text in both message and description.
                ErrorDetail(
                    code = e.code,
                    message = e.message,
                    description = e.message,
                )
            } else {
                // For code -5 or 10_001 the message becomes the generic string, but description
                // still carries the server text.
                ErrorDetail(
                    code = e.code,
                    message = unknownErrorMessage,
                    description = e.message,
                )
            }
        }

        return errors
    }
}
