package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties for the Portfolio Setup Clicked event.
 *
 * @property flowType The flow type of the setup
 * @property managementType The management type of the setup
 * @property origin Where the click came from
 */
@Serializable
public class PortfolioSetupClickedProperties(
    @SerialName("flow_type")
    private val flowType: FlowType,
    @SerialName("management_type")
    private val managementType: ManagementType,
    private val origin: Origin,
) {
    @Serializable
    public enum class FlowType {
        /**
         * Only these SerialName strings reach the payload, so renaming a constant keeps the output
         * but editing the string changes it.
         */
        @SerialName("new")
        NEW,

        /**
         * These two strings match ManagementType's, so both fields emit identical values for these
         * cases.
         */
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    @Serializable
    public enum class ManagementType {
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    @Serializable
    public enum class Origin {
        @SerialName("state_zero")
        STATE_ZERO,

        @SerialName("reactivation")
        REACTIVATION,
    }
}
