/*
 * Turns customer client errors into ErrorDetail, using a localized retry message whenever the
 * remote error carries no usable text.
 */
package com.velvomex.features.settings.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Maps default Customer domain errors to UI ready error models
 * Default error message is delivered when error message is not present
 */
internal class ErrorMapper(
    private val resources: Resources
) {

    /**
     * Lazy, so the string resource is read only on first use and then reused for later errors.
     */
    private val defaultMessage by lazy { resources.getString(StringResources.error_try_again_later) }

    fun mapError(clientModel: CustomerModel): ErrorDetail {
        // Both branches return the same code; only the message differs.
        return when (clientModel) {
            is CustomersFailure -> {
                ErrorDetail(code = 999999111, message = defaultMessage)
            }
            is CustomersRemoteError -> {
                // A FieldViolations detail uses the first violation's description and falls back
                // to the default when there is no first violation or it has no description. Every
                // other detail, including CustomerStatus.Unknown, gets the default.
                val message: String = when (val status = clientModel.details) {
                    is ErrorMessage -> status.message
                    is FieldViolations -> status.fieldViolations.firstOrNull()?.description ?: defaultMessage
                    CustomerStatus.Unknown -> defaultMessage
                    else -> defaultMessage
                }
                ErrorDetail(code = 999999111, message = message)
            }
        }
    }
}
