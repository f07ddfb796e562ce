/*
 * Turns brokerage client errors into RepoError values, one for each error and in the same order.
 * The server message is kept only for codes 0 to 10000, and a generic string is used otherwise.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

internal class BrokerageDomainErrorMapper(
    private val resources: Resources
) {
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.generic_error_message)
    }

    fun mapErrors(clientError: BrokerageErrors): List<RepoError> =
        clientError.errors.map {
            RepoError(
                code = it.code,
                message = when (it.code) {
                    in 0..10000 -> it.message
                    else -> genericErrorMessage
                },
                ""
            )
        }
}
