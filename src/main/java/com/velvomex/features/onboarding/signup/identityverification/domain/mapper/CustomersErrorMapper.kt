/*
 * Turns a customers client result into a PxError. A client failure gets a fixed code and the
 * generic message. A remote error keeps its own code and takes its message from its error details.
 * The generic text is read from resources once and then reused by every call.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.client.customers.model.CustomerModel as CustomersClientModel
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.CustomersFailure as ClientFailure
import com.velvomex.client.customers.model.ErrorDetails.NoErrorDetails
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.PxError

/**
 * Maps customers client errors to [PxError], falling back to a generic message
 * when no usable error detail is present.
 */
class CustomersErrorMapper(
    private val resources: Resources,
) {

    /**
     * Lazy, so resources are read only when a fallback message is first needed.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(BanjoStrings.generic_error_message)
    }

    fun map(clientModel: CustomersClientModel): PxError {
        // This `when` has no else branch, so it compiles only if these two cases cover every
        // CustomerModel.
        return when (clientModel) {
            is ClientFailure -> PxError(
                errorCode = "INTERNAL_UNKNOWN",
                message = genericErrorMessage,
            )

            is CustomersRemoteError -> {
                val message = when (val errorDetails = clientModel.errorDetails) {
                    is ErrorMessage -> errorDetails.errorMessage
                    is FieldViolations -> {
                        // Only the first violation's message is used. With two violations, the
                        // second is dropped, and an empty list falls back to the generic text.
                        errorDetails.fieldErrors.firstOrNull()?.errorMessage ?: genericErrorMessage
                    }

                    // Any other details type also falls back to the generic message through the
                    // else branch.
                    NoErrorDetails -> genericErrorMessage
                    else -> genericErrorMessage
                }
                // The server's error code passes through unchanged, unlike the fixed
                // INTERNAL_UNKNOWN code for client failures.
                PxError(
                    errorCode = clientModel.errorCode,
                    message = message,
                )
            }
        }
    }

    companion object
}
