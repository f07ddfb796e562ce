package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Maps brokerage client errors to domain-specific [ErrorDetail] objects.
 *
 * Error codes outside the accepted range get a generic error message.
 */
internal class DomainErrorMapper(
    private val resources: Resources
) {
    /**
     * Default generic error message used when a specific error code cannot be mapped.
     */
    private val defaultErrorMessage by lazy {
        // Lazy, so the string resource is read only when the first out-of-range code appears, then
        // reused.
        resources.getString(StringResources2.generic_error_message)
    }

    /**
     * Maps the errors in [BrokerageErrors] to a list of [ErrorDetail] objects.
     *
     * Each [BrokerageError] is mapped to an [ErrorDetail]. If the error code is within the range
     * 0-10000, the original error message from the brokerage client is used.
     * Otherwise, a generic error message (`defaultErrorMessage`) is used.
     *
     * @param clientError The errors returned by the brokerage client.
     * @return A list of domain-specific [ErrorDetail] objects.
     */
    fun mapErrors(clientError: BrokerageErrors): List<ErrorDetail> {
        // One ErrorDetail per brokerage error, in the same order. An empty errors list gives an
        // empty failure list.
        return clientError.errors.map {
            // Both ends are inclusive: codes 0 and 10000 keep the client message, while -1 and
            // 10001 get the generic one.
            if (it.code in 0..10000) {
                ErrorDetail(code = it.code, message = it.message, description = "")
            } else {
                ErrorDetail(it.code, defaultErrorMessage, "")
            }
        }
    }
}
