/*
 * Serializable pair of flow type and origin; kotlinx.serialization writes each enum constant as
 * its lowercase SerialName string, for example ROBO_SETUP as robo_setup.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PortfolioOverviewViewedProperties(
    @SerialName("flow_type")
    val flowType: FlowType,
    val origin: Origin,
) {
    @Serializable
    enum class FlowType {
        @SerialName("robo_setup")
        ROBO_SETUP,
        @SerialName("self_directed_setup")
        SELF_DIRECTED_SETUP,
    }

    @Serializable
    enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
        @SerialName("reactivation")
        REACTIVATION,
    }
}
