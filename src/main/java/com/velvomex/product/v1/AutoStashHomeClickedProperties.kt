/*
 * Serializable click-event payload for the auto-stash home, with a required origin and screen plus
 * an optional flow type. Each of the three is limited to a closed enum, so only the listed
 * SerialName strings are written or accepted.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class AutoStashHomeClickedProperties(
    private val origin: Origin,
    private val screen: Screen,
    @SerialName("flow_type")
    private val flowType: FlowType? = null,
) {
    /**
     * The flowType field defaults to null, so input without flow_type still decodes.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("autostash_enabled")
        AUTOSTASH_ENABLED,
        @SerialName("autostash_disabled")
        AUTOSTASH_DISABLED,
    }

    @Serializable
    public enum class Origin {
        @SerialName("mystash")
        MYSTASH,
        @SerialName("home")
        HOME,
    }

    @Serializable
    public enum class Screen {
        @SerialName("mystash_home")
        MYSTASH_HOME,
        @SerialName("autostash_module")
        AUTOSTASH_MODULE,
        @SerialName("quicklinks_module")
        QUICKLINKS_MODULE,
    }
}
