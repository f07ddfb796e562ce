/*
 * Serializable event properties holding one optional error type.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing error_type key decodes to the null default instead of failing.
 */
@Serializable
class PhoneOTPFailedProperties(@SerialName("error_type") private val errorType: ErrorType? = null) {
    @Serializable
    enum class ErrorType {
        @SerialName("api_error") API_ERROR,
        @SerialName("validation_error") VALIDATION_ERROR,
    }
}
