/*
 * Carries one optional error type as a serializable object, with each enum value written as a
 * snake_case string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneOTPResendFailedProperties(
    @SerialName("error_type")
    public val errorType: ErrorType? = null,
) {
    @Serializable
    public enum class ErrorType {
        @SerialName("api_error")
        API_ERROR,
        @SerialName("validation_error")
        VALIDATION_ERROR,
    }
}
