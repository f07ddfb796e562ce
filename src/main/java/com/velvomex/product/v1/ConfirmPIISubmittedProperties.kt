package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the PII confirmation submitted event.
 *
 * @property flowType Identifies which flow the user was in.
 * @property origin Identifies the surface the user was in.
 */
@Serializable
public class ConfirmPIISubmittedProperties(
    @SerialName(value = "flow_type")
    private val flowType: FlowType,
    @SerialName(value = "origin")
    private val origin: Origin,
) {
    /**
     * Identifies which flow the user was in.
     */
    @Serializable
    public enum class FlowType {
        /**
         * Encoding writes this serial name, not the constant name, so renaming the constant keeps
         * the wire value.
         */
        @SerialName(value = "content_moat")
        CONTENT_MOAT,

        @SerialName(value = "legacy")
        LEGACY,

        @SerialName(value = "ob2")
        OB2,
    }

    /**
     * Identifies the surface the user was in.
     */
    @Serializable
    public enum class Origin {
        /**
         * The only origin; decoding any other origin string fails.
         */
        @SerialName(value = "reactivation")
        REACTIVATION,
    }
}
