/*
 * Turns each error in an ExternalAccountsErrors into a RepoError. Codes 0..10000 keep the server
 * message as is, while any other code gets the localized generic message and moves the server
 * message into the description.
 */
package com.velvomex.client.externalaccounts.mapper

import android.content.res.Resources
import com.velvomex.base.resources.R
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors
import com.velvomex.repo.shared.error.RepoError

/***
 *  Maps Client Errors to Repo Errors
 */

internal class ExternalAccountsDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Read from resources only on the first error whose code falls outside 0..10000, then reused.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(R.string.generic_error)
    }

    /**
     * The output keeps the input order, and an empty list maps to an empty list. For example, code
     * 404 keeps its message with an empty description, while 10001 or -1 gets the generic message.
     */
    fun mapErrors(clientError: ExternalAccountsErrors): List<RepoError> =
        clientError.errors.map { error ->
            when (error.code) {
                in 0..10000 -> RepoError(
                    code = error.code,
                    message = error.message,
                    description = ""
                )

                else -> RepoError(
                    code = error.code,
                    message = genericErrorMessage,
                    description = error.message
                )
            }
        }


}
