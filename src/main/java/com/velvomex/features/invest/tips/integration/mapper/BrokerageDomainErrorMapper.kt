/*
 * Turns each error of a brokerage client response into a repository error, keeping its code.
 */
package com.velvomex.features.invest.tips.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

class BrokerageDomainErrorMapper(private val resources: Resources) {

    /**
     * Loaded from resources only once, on the first out-of-range code, then reused.
     */
    private val genericErrorMessage by lazy { resources.getString(StringResources.generic_error_message) }

    /**
     * Keeps order and count, so no errors yield an empty list; description is always empty, and
     * codes such as 10001 or -1 fall to the generic message.
     */
    fun toDomainErrors(clientError: BrokerageErrors): List<RepoError> =
        clientError.errors.map { serviceError ->
            when (serviceError.code) {
                // display remote error message for codes within the known range
                in 0..10000 -> RepoError(
                    message = serviceError.message,
                    code = serviceError.code,
                    description = ""
                )

                else -> RepoError(
                    message = genericErrorMessage,
                    code = serviceError.code,
                    description = ""
                )
            }
        }
}
