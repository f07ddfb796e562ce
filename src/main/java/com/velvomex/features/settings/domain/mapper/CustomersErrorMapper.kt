package com.velvomex.features.settings.domain.mapper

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
 * Maps models from the customers client into generic errors
 */
class CustomersErrorMapper(
    private val resources: Resources
) {

    /**
     * Resolved on first use, so building the mapper does no resource lookup. Every fallback below
     * shares this one string.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.generic_error_message)
    }

    /**
     * Convenience method that does the mapping of between the data domain model and the repo domain model
     */
    fun mapError(clientModel: CustomersClientModel): RepoError =
        when (clientModel) {
            is ClientFailure -> {
                RepoError(
                    code = 999999111,
                    msg = genericErrorMessage
                )
            }
            is CustomersRemoteError -> {
                // Both branches return the same code, so callers can tell a client failure from a
                // remote error only by msg.
                RepoError(
                    code = 999999111,
                    msg = clientModel.errorDetails.getCleanErrorMessage()
                )
            }
        }

    /**
     * Extraction of the logic of how each error maps specifically to clean value
     */
    private fun ErrorDetails.getCleanErrorMessage(): String =
        when (this) {
            is ErrorMessage -> this.message
            is FieldViolations -> this.violations.firstOrNull()?.description ?: genericErrorMessage
            // Only the first field violation's description is shown. An empty violations list,
            // NoErrorDetails and any other subtype all give the generic message.
            ErrorDetails.NoErrorDetails -> genericErrorMessage
            else -> genericErrorMessage
        }
}
