package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identity check started, from sign-up or login as in [HodorVerificationSucceededProperties].
 * origin defaults to null and is left out of the output unless the format encodes defaults.
 */
@Serializable
public class HodorSQEMStartedProperties(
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
