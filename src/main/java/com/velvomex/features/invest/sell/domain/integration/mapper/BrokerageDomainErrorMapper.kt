/*
 * Turns each error in a brokerage client response into a RepoError with the same code. The
 * client's own message is kept only for codes from 0 to 10000 inclusive. The value field is always
 * empty, and an empty error list maps to an empty list.
 */
package com.velvomex.features.invest.sell.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

/**
 * Maps a received [BrokerageErrors] ist to a list of [RepoError].
 */
internal class BrokerageDomainErrorMapper(private val resources: Resources) {

    /**
     * Resolved only on first access, so the resource is read only if some error code falls outside
     * the range.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.generic_error_message)
    }

    fun mapErrors(clientError: BrokerageErrors): List<RepoError> =
        clientError.errors.map { clientError ->
            // Errors outside this code range fall back to the generic message
            if (clientError.code in 0..10000) {
                RepoError(
                    code = clientError.code,
                    errorMessage = clientError.message,
                    errorValue = ""
                )
            } else {
                RepoError(
                    code = clientError.code,
                    errorMessage = genericErrorMessage,
                    errorValue = ""
                )
            }
        }
}
