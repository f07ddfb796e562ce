/*
 * Turns each error in a client brokerage error list into a RepoError with the same code, in the
 * same order, and an empty third field. An empty list gives an empty result.
 */
package com.velvomex.features.financialplans.goaldetails.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

class BrokerageDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Looked up once, on the first out-of-range code, and then reused.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.generic_error_message)
    }

    fun mapErrors(clientError: BrokerageErrors): List<RepoError> {
        return clientError.errors.map {
            // Codes outside 0..10000 get the generic message instead of the server's one
            if (it.code >= 0 && it.code < 10001) {
                RepoError(it.code, it.message, "")
            } else {
                RepoError(it.code, genericErrorMessage, "")
            }
        }
    }
}
