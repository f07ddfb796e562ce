/*
 * Describes an event payload that kotlinx.serialization encodes and decodes, mapping snake_case
 * keys to properties and each nested enum constant to a fixed lowercase string. Every field
 * defaults to null, so keys missing from input decode as null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SSNFailedProperties(
    @SerialName("error_message")
    public val errorMessage: String? = null,
    @SerialName("error_type")
    public val errorType: ErrorType? = null,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
    @SerialName("origin")
    public val origin: Origin? = null,
    @SerialName("reason")
    public val reason: Reason? = null,
) {
    /**
     * An input string not listed in an enum's SerialName values fails decoding.
     */
    @Serializable
    public enum class ErrorType {
        @SerialName("api_error")
        API_ERROR,

        @SerialName("validation_error")
        VALIDATION_ERROR,
    }

    /**
     * FlowType, Origin and Reason each accept one value.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("content_moat")
        CONTENT_MOAT,
    }

    @Serializable
    public enum class Origin {
        @SerialName("reactivation")
        REACTIVATION,
    }

    @Serializable
    public enum class Reason {
        @SerialName("already_exists")
        ALREADY_EXISTS,
    }
}
