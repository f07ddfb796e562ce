/*
 * Holds the properties of a submitted reactivation Esig event; only code in the same module can
 * build one, and kotlinx.serialization writes it with flow_type and origin keys.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ReactivationEsigSubmittedProperties internal constructor(
    /**
     * Which reactivation flow variant was selected.
     */
    @SerialName("flow_type")
    private val flowType: FlowType,
    private val origin: Origin,
) {
    /**
     * Which reactivation flow variant was selected.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("content_moat")
        CONTENT_MOAT,

        @SerialName("legacy")
        LEGACY,

        @SerialName("ob2")
        OB2,
    }

    @Serializable
    public enum class Origin {
        @SerialName("reactivation")
        REACTIVATION,
    }

    public companion object
}
