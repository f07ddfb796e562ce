/*
 * Defines a kotlinx.serialization payload holding two enum values, each constant encoded as its
 * lowercase SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key is "flow_type" for flowType but stays "origin" for origin; private constructor
 * properties are still serialized.
 */
@Serializable
class ExternalAccountLinkPrimerClickedProperties(

    @SerialName("flow_type")
    private val flowType: FlowType,

    private val origin: Origin,
)
{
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
