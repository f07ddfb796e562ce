/*
 * Turns each entry of a brokerage client error into an ErrorDetail with an empty third field, in
 * the same order.
 */
package com.velvomex.features.invest.tips.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

internal class BrokerageErrorMapper(
    private val resources: Resources
) {

    fun toErrors(clientError: BrokerageErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            if (error.code in 0..10000) {
                ErrorDetail(error.code, error.message, "")
            } else {
                ErrorDetail(error.code, unknownErrorMessage, "")
            }
        }
    }

    /**
     * The fallback string is read from Resources only the first time an out-of-range code appears,
     * and then reused.
     */
    private val unknownErrorMessage by lazy {
        resources.getString(StringResources2.UNEXPECTED_ERROR)
    }

}
