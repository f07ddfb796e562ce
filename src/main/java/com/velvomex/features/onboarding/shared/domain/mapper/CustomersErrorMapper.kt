/*
 * Converts customers-client errors into app ErrorDetail values with a code and a display message.
 * A CustomersFailure gets code 999999111 and the generic string. A remote error has its string
 * code translated by toErrorCode, and its message is taken from the details or, failing that, from
 * the generic string. The generic string is read from resources once, on first need, and then
 * reused.
 */
package com.velvomex.features.onboarding.shared.domain.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes

class CustomersErrorMapper(private val resources: Resources) {

    /**
     * Lazy, so resources are read only when a generic message is first needed, and later calls
     * reuse the same string.
     */
    private val genericMessageLazy: Lazy<String> = lazy {
        loadGenericMessage()
    }

    private fun loadGenericMessage(): String {
        return resources.getString(CommonStrings.genericErrorMessage)
    }

    private fun getGenericMessage(): String {
        return genericMessageLazy.value
    }

    /**
     * Only the two named remote codes get their own app codes, so, for example,
     * "PERMISSION_DENIED" maps to 999999111.
     */
    private fun toErrorCode(remoteErrorCode: String): Int = when(remoteErrorCode) {
        "NOT_FOUND" -> InAppErrorCodes.CustomerError.NOT_FOUND.code
        "ALREADY_EXISTS" -> InAppErrorCodes.CustomerError.ALREADY_EXISTS.code
        else -> 999999111
    }

    fun toAppError(clientModel: CustomerModel): ErrorDetail = when(clientModel) {
        is CustomersFailure -> ErrorDetail(
            code = 999999111,
            message = getGenericMessage(),
        )
        is CustomersRemoteError -> {
            val code = toErrorCode(clientModel.code)
            var errorCode = code
            // A plain message is used as is. Field violations give the first violation's
            // description. An empty violation list or any other detail type gives the generic
            // string.
            var finalMessage = when(val details = clientModel.details) {
                is ErrorMessage -> {
                    // Only an ALREADY_EXISTS error that carries a plain message is reported as
                    // DUPLICATE_EMAIL_FOUND, while ALREADY_EXISTS with field violations keeps its
                    // own code.
                    if (code == InAppErrorCodes.CustomerError.ALREADY_EXISTS.code) {
                        errorCode = InAppErrorCodes.CustomerError.DUPLICATE_EMAIL_FOUND.code
                    }
                    details.message
                }
                is FieldViolations -> details.fieldViolations.firstOrNull()?.description ?: getGenericMessage()
                CustomerStatus.Unknown -> getGenericMessage()
                else -> getGenericMessage()
            }
            ErrorDetail(
                code = errorCode,
                message = finalMessage,
            )
        }
    }
}
