/*
 * Serializable payload for an autostash module view; flowType is written under the JSON key
 * flow_type, while origin keeps its own property name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AutoStashModuleViewedProperties(
    @SerialName("flow_type")

    val flowType: FlowType,
    val origin: Origin,
) {
    @Serializable
    enum class FlowType {
        @SerialName("autostash_enabled")
        AUTOSTASH_ENABLED,

        @SerialName("autostash_disabled")
        AUTOSTASH_DISABLED,
    }

    @Serializable
    enum class Origin {
        /**
         * HOME is the only Origin value, so origin always serializes as home.
         */
        @SerialName("home")
        HOME,
    }
}
