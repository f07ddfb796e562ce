/*
 * Turns a failed customer response into an ErrorDetail, taking the message from the response
 * details and falling back to a localized default string when none is usable.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ErrorDetail

internal class ErrorMapper(
    private val resources: Resources
) {
    /**
     * Loaded on first use, so the resource lookup happens at most once per mapper and only when a
     * fallback is actually needed.
     */
    private val fallbackMessage: String by lazy { loadDefaultMessage() }

    private fun loadDefaultMessage(): String = resources.getString(StringResources.IDS_ERROR_MOBILE_DEFAULT)

    fun mapToError(clientModel: CustomerModel): ErrorDetail {
        // For field violations only the first violation's description is used, and an empty list
        // or a null description falls back to the default. An ErrorMessage's text is used as is.
        val description = when (clientModel) {
            is CustomersFailure -> fallbackMessage
            is CustomersRemoteError -> when (val details = clientModel.details) {
                is FieldViolations -> details.fieldViolations
                    .firstOrNull()?.description ?: fallbackMessage
                is ErrorMessage -> details.message
                CustomerStatus.Unknown -> fallbackMessage
                else -> fallbackMessage
            }
        }
        // Every mapped error carries this same code, and only the message varies.
        return ErrorDetail(code = 999999111, message = description)
    }
}
