/*
 * Turns a brokerage client's errors into repository errors, one per entry and in the same order,
 * keeping each code but using a localized generic message when the code is outside 0 to 10,000.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

class BrokerageDomainErrorMapper(private val resources: Resources) {
    /**
     * Loaded from resources once, on first use.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.genericErrorMessage)
    }

    fun mapErrors(clientError: BrokerageErrors): List<RepoError> {
        return clientError.errors.map { error ->
            if (error.code in 0..10_000) {
                RepoError(error.code, error.message, "")
            } else {
                RepoError(error.code, genericErrorMessage, "")
            }
        }
    }
}
