package com.velvomex.product.v1

/**
 * The amount entered, with the same destination, management, frequency and origin values as
 * [BuyAmountEntryViewedProperties]. Serialized keys and enum values come from the SerialName strings, so renaming a Kotlin member
 * leaves the output unchanged while editing a SerialName string changes it.
 */
@kotlinx.serialization.Serializable
class BuyAmountEntryCompletedProperties(
    private val amount: Double,
    private val currency: String,
    private val destination: Destination,
    @kotlinx.serialization.SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType,
    @kotlinx.serialization.SerialName("frequency_type")
    private val frequencyType: FrequencyType,
    private val origin: Origin? = null
) {
    @kotlinx.serialization.Serializable
    enum class Destination {
        @kotlinx.serialization.SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,
        @kotlinx.serialization.SerialName("traditional_ira")
        TRADITIONAL_IRA,
        @kotlinx.serialization.SerialName("roth_ira")
        ROTH_IRA,
        @kotlinx.serialization.SerialName("custodial")
        CUSTODIAL
    }

    @kotlinx.serialization.Serializable
    enum class DestinationManagementType {
        @kotlinx.serialization.SerialName("robo")
        ROBO,
        @kotlinx.serialization.SerialName("self_directed")
        SELF_DIRECTED
    }

    @kotlinx.serialization.Serializable
    enum class FrequencyType {
        @kotlinx.serialization.SerialName("one_time")
        ONE_TIME,
        @kotlinx.serialization.SerialName("auto")
        AUTO
    }

    /**
     * origin defaults to null, and kotlinx leaves it out of the output unless the format enables
     * encodeDefaults.
     */
    @kotlinx.serialization.Serializable
    enum class Origin {
        @kotlinx.serialization.SerialName("onboarding")
        ONBOARDING
    }
}
