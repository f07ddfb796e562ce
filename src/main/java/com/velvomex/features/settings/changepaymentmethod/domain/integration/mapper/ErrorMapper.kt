/*
 * Turns customer-service results into lists of ErrorDetail. In toModel, a CustomersFailure becomes
 * the generic code with a localized fallback text. A CustomersRemoteError goes through
 * toErrorModel, which picks the code and the most specific message it can find. In either case the
 * list holds exactly one entry.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes

class ErrorMapper(
    private val resources: Resources
) {

    /**
     * Resolved from resources on first use and then reused, so mappings that never need the
     * fallback do no resource lookup.
     */
    private val fallbackMessage: String by lazy { loadFallbackMessage() }

    private fun loadFallbackMessage(): String {
        return resources.getString(StringResources2.snackbar_general_error)
    }

    /**
     * Only the exact, case-sensitive code "NOT_FOUND" maps to the in-app not-found code; any other
     * string, such as "not_found", gets the generic code. For FieldViolations only the first
     * violation's description is used. An empty list or a null description falls back to the
     * generic text, as do all other detail kinds.
     */
    private fun toErrorModel(error: CustomersRemoteError): ErrorDetail {
        return ErrorDetail(
            // 999999111 is the generic customer error code
            code = if (error.code == "NOT_FOUND") {
                InAppErrorCodes.CustomerError.NOT_FOUND.code
            } else {
                999999111
            },
            message = when (val details = error.details) {
                is ErrorMessage -> details.message
                is FieldViolations -> details.fieldViolations.firstOrNull()?.description ?: fallbackMessage
                CustomerStatus.Unknown -> fallbackMessage
                else -> fallbackMessage
            }
        )
    }

    fun toModel(clientModel: CustomerModel): List<ErrorDetail> {
        return when (clientModel) {
            is CustomersFailure -> listOf(
                ErrorDetail(
                    code = 999999111,
                    message = fallbackMessage
                )
            )
            is CustomersRemoteError -> listOf(toErrorModel(clientModel))
        }
    }
}
