/*
 * Converts brokerage client errors into ErrorDetail entries, one per error and in the same order.
 * Each code is kept and the description is left empty, while the source of the message depends on
 * the code.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

internal class BrokerageDomainErrorMapper(private val resources: Resources) {

    companion object {
        private const val APP_ERROR_CODE_MIN_LIMIT = 0
        private const val APP_ERROR_CODE_MAX_LIMIT = 10000
    }

    /**
     * The generic string is read from Resources only when the first out-of-range code appears,
     * then cached for later calls.
     */
    private val genericMessageLazy: Lazy<String> = lazy { loadGenericMessage() }

    private fun loadGenericMessage(): String = resources.getString(StringResources2.generic_error_message)

    private val genericMessage: String
        get() = genericMessageLazy.value

    // Codes outside the app's range get the generic message instead of the server's one.
    fun mapErrors(clientError: BrokerageErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            if (error.code in APP_ERROR_CODE_MIN_LIMIT..APP_ERROR_CODE_MAX_LIMIT) {
                ErrorDetail(
                    code = error.code,
                    message = error.message,
                    description = ""
                )
            } else {
                ErrorDetail(
                    code = error.code,
                    message = genericMessage,
                    description = ""
                )
            }
        }
    }
}
