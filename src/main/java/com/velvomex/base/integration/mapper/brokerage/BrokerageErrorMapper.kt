package com.velvomex.base.integration.mapper.brokerage

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Maps brokerage backend error details into [ErrorDetail] models.
 *
 * @param resources Resources instance used to fetch string resources.
 */
class BrokerageErrorMapper(private val resources: Resources) {
    fun mapErrors(clientError: BrokerageErrors): List<ErrorDetail> {
        // The generic message is looked up once per call, even when every code is in range. An
        // empty errors list still performs this lookup and returns an empty list.
        val unknownErrorMessage = resources.getString(StringResources2.genericErrorMessage)
        return clientError.errors
            .map {
                // Codes outside 0..10000 get the generic message instead of the backend one.
                if (it.code in 0..10000) {
                    ErrorDetail(it.code, it.message, "")
                } else {
                    ErrorDetail(it.code, unknownErrorMessage, "")
                }
            }
    }

    companion object {
        /** The highest backend error code whose own message is shown. */
        const val LIMIT = 10000
    }
}
