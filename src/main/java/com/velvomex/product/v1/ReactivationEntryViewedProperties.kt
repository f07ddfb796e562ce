/*
 * Holds the properties sent with a reactivation entry view; kotlinx.serialization encodes them
 * under flow_type and origin keys, each holding its enum's @SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ReactivationEntryViewedProperties internal constructor(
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
        /**
         * This is the sole constant, so every encoded payload has origin set to reactivation.
         */
        @SerialName("reactivation")
        REACTIVATION,
    }

    public companion object
}
