/*
 * Turns a customers-client error into the shared ErrorDetail type with a user-facing message.
 * Plain failures and remote errors without usable details fall back to a localized default
 * message.
 */
package com.velvomex.features.subscription.refundpolicy.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ErrorDetail

class CustomersErrorMapper(private val resources: Resources) {
    /**
     * Lazy, so the string resource is read only when a fallback is first needed and then reused
     * for this mapper's lifetime.
     */
    private val defaultErrorMessage: String by lazy {
        resources.getString(StringResources2.default_error_message)
    }

    fun toErrorModel(clientModel: CustomerModel): ErrorDetail {
        val errorMessage = when (clientModel) {
            is CustomersFailure -> defaultErrorMessage
            is CustomersRemoteError -> when (val details = clientModel.details) {
                is ErrorMessage -> details.message
                is FieldViolations -> details.fieldViolations.firstOrNull()?.description
                    ?: defaultErrorMessage
                CustomerStatus.Unknown -> defaultErrorMessage
                else -> defaultErrorMessage
            }
        }
        // Every error gets the same fixed code whatever its kind, so callers can tell errors apart
        // only by message.
        return ErrorDetail(code = 999999111, message = errorMessage)
    }
}
