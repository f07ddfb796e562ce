/*
 * Serializable failure payload with a required error type and an optional error code, written
 * under snake_case keys.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HomeFailedProperties(
    @SerialName("error_type")
    private val errorType: ErrorType,
    @SerialName("error_code")
    private val errorCode: String? = null
) {
    @Serializable
    enum class ErrorType {
        /**
         * Encoded as "api_error", not as the constant name.
         */
        @SerialName("api_error")
        API_ERROR
    }
}
