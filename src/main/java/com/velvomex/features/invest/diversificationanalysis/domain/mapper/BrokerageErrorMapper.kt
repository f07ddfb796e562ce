/*
 * Turns a brokerage error response into ErrorDetail entries, one per client error, in the same
 * order.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

internal class BrokerageErrorMapper(
    private val resources: Resources,
) {
    /**
     * Resolved on first access and reused after that. Both bounds are inclusive: code 10000 keeps
     * the server message, while 10001 or -1 get this one.
     */
    private val errorMessage by lazy { resources.getString(StringResources.genericErrorMessage) }

    // Codes outside 0..10000 get the generic error message.
    fun toRepoErrors(clientError: BrokerageErrors) =
        clientError.errors.map{ error ->
            when(error.code) {
                in 0..10000 -> ErrorDetail(error.code, error.message, "")
                else -> ErrorDetail(error.code, errorMessage, "")
            }
        }
}
