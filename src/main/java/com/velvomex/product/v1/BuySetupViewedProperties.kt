/*
 * Models BuySetupViewed event properties for kotlinx.serialization: each enum value is written as
 * the snake_case string in its SerialName, and origin defaults to null when not given.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Typed BuySetupViewed event properties.
 */
@Serializable
class BuySetupViewedProperties(
    private val destination: Destination,
    @SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType,
    private val origin: Origin? = null,
) {
    /**
     * Each value is written as its SerialName string, for example ROTH_IRA becomes "roth_ira".
     */
    @Serializable
    enum class Destination {
        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,
        @SerialName("traditional_ira")
        TRADITIONAL_IRA,
        @SerialName("roth_ira")
        ROTH_IRA,
        @SerialName("custodial")
        CUSTODIAL,
    }

    @Serializable
    enum class DestinationManagementType {
        @SerialName("robo")
        ROBO,
        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    /**
     * ONBOARDING is the only value, so origin is either ONBOARDING or null.
     */
    @Serializable
    enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }
}
