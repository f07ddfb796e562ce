/*
 * Holds the error details of a failed section as serializable properties, using snake_case JSON
 * keys; a missing error_code decodes to null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyStashSectionFailedProperties(
    @SerialName("error_message") private val errorMessage: String,
    @SerialName("error_type") private val errorType: ErrorType,
    @SerialName("error_code") private val errorCode: String? = null,
) {
    @Serializable
    enum class ErrorType {
        /**
         * Written and read as "api_error", not the constant name.
         */
        @SerialName("api_error") API_ERROR,
    }
}
