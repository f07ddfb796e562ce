/*
 * Turns brokerage client errors into ErrorDetail entries one for one, keeping each code and
 * choosing between the server's message and a localized generic one; an empty error list gives an
 * empty result.
 */
package com.velvomex.features.goals.goaldetails.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

class BrokerageErrorMapper(
    private val resources: Resources
) {
    /**
     * Lazy, so the string resource is read at most once per mapper, and only when some code falls
     * outside the range.
     */
    private val unknownErrorMessage by lazy {
        loadUnknownErrorMessage()
    }

    private fun loadUnknownErrorMessage(): String =
        resources.getString(StringResources2.genericErrorMessage)

    // Errors with a code outside 0..10000 get a generic message instead of the server's one
    fun mapErrors(clientError: BrokerageErrors): List<ErrorDetail> = clientError.errors
        .map { e ->
            if (e.code in 0..10000) {
                ErrorDetail(
                    code = e.code,
                    message = e.message,
                )
            } else {
                // Codes such as -1 or 10001 land here, keeping the code but replacing the message.
                ErrorDetail(
                    code = e.code,
                    message = unknownErrorMessage,
                )
            }
        }
}
