/*
 * Serializable event properties holding one optional error type.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null is the default, so Json with default settings leaves error_type out when encoding.
 */
@Serializable
class PhoneFailedProperties(@SerialName("error_type") private val errorType: ErrorType? = null) {
    @Serializable
    enum class ErrorType {
        @SerialName("api_error") API_ERROR,
        @SerialName("validation_error") VALIDATION_ERROR,
    }
}
