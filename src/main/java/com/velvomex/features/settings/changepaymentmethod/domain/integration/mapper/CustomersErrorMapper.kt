/*
 * Turns a customers-client result into a list holding a single RepoError. A ClientFailure yields
 * the fixed code 999999111 with the generic message. A CustomersRemoteError goes through
 * toInAppError, which maps its code and picks a message from its error details. The generic
 * message is read from Resources once, on first need.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.customers.model.CustomersFailure as ClientFailure
import com.velvomex.client.customers.model.CustomerModel as CustomersClientModel
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorDetails
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.repo.shared.error.RepoError

class CustomersErrorMapper(
    private val resources: Resources,
) {
    private val genericErrorMessage by lazy { resources.getString(StringResources.genericErrorMessage) }
    private fun toInAppError(e: CustomersRemoteError): RepoError =
        RepoError(
            code =
                if (e.code == "NOT_FOUND") {
                    // Only the exact string "NOT_FOUND" maps here; any other code becomes
                    // 999999111.
                    InAppErrorCodes.CustomerError.NOT_FOUND.code
                } else {
                    999999111
                },
            message =
                when (val details = e.errorDetails) {
                    is ErrorMessage -> details.message
                    is FieldViolations -> details.violations.firstOrNull()?.message ?: genericErrorMessage
                    // Missing details and any other detail type fall back to the generic message.
                    // For field violations, only the first violation's message is used, and an
                    // empty list also gives the generic message.
                    ErrorDetails.NoErrorDetails -> genericErrorMessage
                    else -> genericErrorMessage
                },
        )

    /**
     * Both branches return exactly one error, so callers never receive an empty list.
     */
    fun mapErrors(clientModel: CustomersClientModel): List<RepoError> =
        when (clientModel) {
            is ClientFailure ->
                listOf(
                    RepoError(
                        code = 999999111,
                        message = genericErrorMessage,
                    ),
                )
            is CustomersRemoteError -> listOf(toInAppError(clientModel))
        }
}
