package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the PII confirmation viewed event.
 *
 * @property flowType Identifies which flow the user was in.
 * @property origin Identifies the surface the user was in.
 */
@Serializable
public class ConfirmPIIViewedProperties(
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
         * These strings, not the constant names, are written out, so constants can be renamed
         * without changing the data.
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
         * Sole accepted origin; other origin strings fail to decode.
         */
        @SerialName(value = "reactivation")
        REACTIVATION,
    }
}
