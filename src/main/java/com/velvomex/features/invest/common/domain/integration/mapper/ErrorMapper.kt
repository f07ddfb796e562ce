/*
 * Turns any orders client error into a single ErrorDetail with a fixed code, using the remote
 * error's own text when it has one and a default string resource otherwise.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.orders.model.ErrorMessage
import com.velvomex.client.orders.model.OrderStatus
import com.velvomex.client.orders.model.OrdersError
import com.velvomex.client.orders.model.OrdersRemoteError
import com.velvomex.repo.shared.error.ErrorDetail

internal class ErrorMapper(
    private val resources: Resources,
) {
    /**
     * The default message is read from resources only on first use and is then reused.
     */
    private val defaultMessageLazy = lazy { loadDefaultMessage() }
    private val defaultMessage by defaultMessageLazy

    private fun loadDefaultMessage(): String = resources.getString(StringResources2.default_error_message)

    fun toErrorModel(clientModel: OrdersError): ErrorDetail {
        if (clientModel is OrdersRemoteError) {
            // Only an ErrorMessage detail supplies text; OrderStatus.Unknown and every other
            // detail fall back to the default.
            val message = when (val details = clientModel.details) {
                is ErrorMessage -> details.message
                is OrderStatus.Unknown -> defaultMessage
                else -> defaultMessage
            }
            return ErrorDetail(code = 999999111, message = message)
        }
        return ErrorDetail(code = 999999111, message = defaultMessage)
    }
}
