/*
 * Serializable payload pairing a flow type, stored under the flow_type key, with an origin.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ReactivationEntrySubmittedProperties(
    @SerialName("flow_type")
    private val flowType: FlowType,
    private val origin: Origin,
) {
    /**
     * Constants serialize as their SerialName strings rather than their Kotlin names.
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
         * Sole origin value, serialized as reactivation.
         */
        @SerialName("reactivation")
        REACTIVATION,
    }
}
