/*
 * Converts a brokerage client's error list into repository errors, one per entry and in the same
 * order. Each code is kept, the third argument is always an empty string, and the code's range
 * decides whether the server text survives.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

class BrokerageDomainErrorMapper(
    private val resources: Resources
) {
    /**
     * Read from resources only on first use, so a list whose codes all fall in range never loads
     * the string.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.string.CraftGenericErrorMessage)
    }

    // Codes from 0 to 10000 keep the server's message, all others get the generic one
    fun mapErrors(clientError: BrokerageErrors):  List<RepoError> {
        return clientError.errors.map { clientError ->
            when (clientError.code) {
                in 0..10_000 -> RepoError(
                        clientError.code,
                        clientError.message,
                        ""
                    )
                else -> RepoError(clientError.code, genericErrorMessage, "")
            }
        }
    }
}
