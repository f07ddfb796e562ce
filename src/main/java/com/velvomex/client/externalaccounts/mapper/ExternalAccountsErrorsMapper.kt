package com.velvomex.client.externalaccounts.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Mapper that maps errors to [ErrorDetail].
 *
 * The errors with codes between 0 and 10_000 inclusive are shown to the user with their own message;
 * for all other errors, a fallback message is shown and the actual message is kept as the log message.
 */
class ExternalAccountsErrorsMapper(
    private val resources: Resources,
) {

    /**
     * Resolved once, on the first out-of-range error, then reused by every later call on this
     * mapper.
     */
    private val fallbackMessage: String by lazy { resources.getString(StringResources.BANK_ERROR_GENERIC) }

    /**
     * Keeps input order; an empty error list maps to an empty list.
     */
    fun mapErrors(clientError: ExternalAccountsErrors): List<ErrorDetail>  {
        return clientError.errors.map { error ->
            if (error.code in 0..10000) {
                ErrorDetail(
                    code = error.code,
                    message = error.message,
                    description = ""
                )
            } else {
                ErrorDetail(
                    code = error.code,
                    message = fallbackMessage,
                    description = error.message,
                )
            }
        }
    }
}
