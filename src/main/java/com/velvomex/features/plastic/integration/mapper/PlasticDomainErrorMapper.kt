/*
 * Converts a plastic client error into repository errors, one RepoError per entry in the same
 * order, keeping each code and an empty third field while choosing the message by the code's
 * range.
 */
package com.velvomex.features.plastic.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.plastic.model.PlasticErrors
import com.velvomex.repo.shared.error.RepoError

class PlasticDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Read from resources on first use only, so the lookup happens only if some code falls outside
     * the range, and is then reused.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.genericErrorMessage)
    }

    fun mapErrors(clientError: PlasticErrors): List<RepoError> =
        clientError.errors.map { error ->
            // Codes outside this range get the generic message instead of the error's own
            if (error.code in -1..10000) {
                // Example: code 404 keeps its own message, while 20001 gets the generic one.
                RepoError(
                    error.code,
                    error.message,
                    "",
                )
            } else {
                RepoError(
                    error.code,
                    genericErrorMessage,
                    "",
                )
            }
        }
}
