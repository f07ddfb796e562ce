/*
 * Turns a customers-client result into an ApiError that carries a code and a user-facing message.
 * A client failure gets the fixed code INTERNAL_UNKNOWN, while a remote error keeps its own code
 * and takes its message from the error details. When no usable message exists, a localized default
 * string is used instead.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ApiError

/**
 * Maps Customers client error model to ApiError model
 *
 * @param resources used for getting the default message when its not available in error model
 */
internal class ErrorMessageMapper(
    private val resources: Resources,
) {
    /**
     * The default is read from resources only the first time it is needed, then cached for this
     * mapper instance.
     */
    private val defaultMessage: String by lazy {
        resources.getString(CommonStrings.default_error_message)
    }

    fun map(clientModel: CustomerModel) =
        when (clientModel) {
            is CustomersFailure -> ApiError("INTERNAL_UNKNOWN", defaultMessage)
            is CustomersRemoteError -> {
                val errorCode = clientModel.code
                val errorMessage = clientModel.details.let { detail ->
                    when (detail) {
                        is ErrorMessage -> detail.message
                        is FieldViolations -> {
                            // Only the first violation is used: for violations [description null,
                            // description "x"] the result is the default, not "x", and an empty
                            // list also gives the default.
                            detail.fieldViolations
                                .firstOrNull()
                                ?.let { fieldViolation ->
                                    fieldViolation.description ?: defaultMessage
                                } ?: defaultMessage
                        }
                        // An Unknown status and any other detail type fall back to the default
                        // message.
                        CustomerStatus.Unknown -> defaultMessage
                        else -> defaultMessage
                    }
                }
                ApiError(
                    errorCode,
                    errorMessage,
                )
            }
        }

    companion object
}
