package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing origin decodes as null, and null is written only when encodeDefaults is enabled.
 */
@Serializable
/**
 * Properties of the event sent when a Hodor verification succeeds.
 *
 */
public data class HodorVerificationSucceededProperties(
    public val origin: Origin? = null,
) {
    @Serializable
    public enum class Origin {
        @SerialName("signup")
        SIGNUP,
        @SerialName("login")
        LOGIN,
    }
}
