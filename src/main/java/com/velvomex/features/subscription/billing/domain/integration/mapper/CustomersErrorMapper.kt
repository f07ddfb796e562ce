package com.velvomex.features.subscription.billing.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.customers.model.CustomersFailure as ClientFailure
import com.velvomex.client.customers.model.CustomerModel as CustomersClientModel
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorDetails
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.RepoError

/**
 * Maps customers client errors to [RepoError] objects.
 * It extracts the most appropriate error message from various error types
 * and ensures a generic message is provided when specific details are missing.
 */
internal class CustomersErrorMapper(
    private val resources: Resources
) {

    /**
     * Lazy, so resources are read only when a generic message is actually needed. Errors that
     * carry their own message never trigger the lookup.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.generic_error_message)
    }

    /**
     * Converts a [CustomersClientModel] into a [RepoError] for use within the domain or UI layers.
     *
     * Logic order for message selection:
     * 1. [ClientFailure]: always the generic message.
     * 2. [ErrorMessage]: the message carried by the error.
     * 3. [FieldViolations]: the message of the first field violation.
     * 4. [ErrorDetails.NoErrorDetails]: Explicitly missing details.
     * 5. Fallback: Ensures [genericErrorMessage] is used if no other message is found.
     *
     * @param clientModel The client error to convert.
     * @return A [RepoError] containing the extracted or generic message and a fixed error code.
     */
    internal fun toRepoError(
        clientModel: CustomersClientModel
    ): RepoError = RepoError(
        // shared error code for every mapped customers error
        999999111,
        message = when (clientModel) {
            is ClientFailure -> genericErrorMessage

            is CustomersRemoteError -> when (val candidate = clientModel.error) {
                is ErrorMessage -> candidate.message
                is FieldViolations -> candidate.violations.firstOrNull()?.message
                    ?: genericErrorMessage

                // Only the ErrorMessage branch and a non-empty violations list yield a
                // server-provided message. Any further violations are dropped. Every other path,
                // including an empty violations list or an unexpected detail type, ends at the
                // generic text.
                ErrorDetails.NoErrorDetails -> genericErrorMessage
                else -> genericErrorMessage
            }
        }
    )
}
