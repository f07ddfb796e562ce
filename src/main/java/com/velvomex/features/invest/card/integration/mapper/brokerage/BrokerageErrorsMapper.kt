package com.velvomex.features.invest.card.integration.mapper.brokerage

import android.content.res.Resources

import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors as ClientBrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail as BusinessErrorDetail

/**
 * Maps brokerageClient errors to business errors.
 *
 * Keeps the message of errors with codes from 0 to 10000 and uses a
 * generic message for all other error codes.
 */
class BrokerageErrorsMapper(
    private val resources: Resources,
) {
    fun mapErrors(clientError: ClientBrokerageErrors): List<BusinessErrorDetail> =
        clientError.errors.map {
            // The range is inclusive: codes 0 and 10000 keep the server message, while -1 or 10001
            // get the generic text.
            if (it.code in 0..10_000)
                BusinessErrorDetail(
                    code = it.code,
                    message = it.message,
                    description = "",
                )
            else
                BusinessErrorDetail(
                    code = it.code,
                    message = genericMessage(),
                    description = "",
                )
        }

    /**
     * Resolved on first use and then reused, so a batch of out-of-range errors reads the resource
     * only once.
     */
    private val genericMessageLazy = lazy { resources.getString(StringResources.generic_error_message) }

    private fun genericMessage() = genericMessageLazy.value
}
