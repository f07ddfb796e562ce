/*
 * Converts brokerage client errors into domain ErrorDetail entries, one per client error. Codes
 * from 0 through 10000 keep their message, and any other code gets a localized generic message.
 */
package com.velvomex.features.invest.settings.drip.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

class BrokerageDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Loaded from resources only when the first out-of-range code appears, then reused.
     */
    private val unknownErrorMessage by lazy { loadUnknownErrorMessage() }

    private fun loadUnknownErrorMessage() = resources.getString(StringResources2.unknownErrorMessage)

    fun mapErrors(clientError: BrokerageErrors): List<ErrorDetail> = clientError.errors.map {
        when (it.code) {
            // Codes outside this range fall back to the generic message.
            in 0..10000 -> ErrorDetail(it.code, it.message, "")
            else -> ErrorDetail(it.code, unknownErrorMessage, "")
        }
    }
}
