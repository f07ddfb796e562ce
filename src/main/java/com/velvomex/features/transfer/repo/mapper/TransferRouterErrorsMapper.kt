/*
 * Turns client transfer-router errors into ErrorDetail entries. Each entry keeps the error's code
 * and uses either the server message or a generic message from a string resource.
 */
package com.velvomex.features.transfer.repo.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.repo.shared.error.ErrorDetail

class TransferRouterErrorsMapper(
    private val resources: Resources
) {

    /**
     * The message is read from resources only on first use, so a batch with no code above 10000
     * never touches resources.
     */
    private val unknownErrorMessage by lazy { loadUnknownErrorMessage() }

    fun mapErrors(clientError: TransferRouterErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            // Codes above 10000 get the generic error message instead of the server one.
            val description = if (error.code in Int.MIN_VALUE until 10_001) {
                error.message
            } else {
                getErrorMessage()
            }
            ErrorDetail(error.code, description, "")
        }
    }

    private fun getErrorMessage(): String {
        return unknownErrorMessage
    }

    private fun loadUnknownErrorMessage(): String {
        return resources.getString(StringResources2.unknownErrorMessage)
    }
}
