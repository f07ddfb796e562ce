/*
 * Holds the fields of a purchase-success event as a serializable object, with
 * kotlinx.serialization encoding each enum constant and three multi-word fields under the
 * snake_case names given in @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is private, so the values are only read back through serialization;
 * frequencySchedule and origin default to null and may be left out of input.
 */
@Serializable
class BuySucceededViewedProperties(
    private val amount: Double,
    private val currency: String,
    private val destination: Destination,
    @SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType,
    @SerialName("frequency_type")
    private val frequencyType: FrequencyType,
    @SerialName("frequency_schedule")
    private val frequencySchedule: FrequencySchedule? = null,
    private val origin: Origin? = null,
) {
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
    @Serializable
    enum class FrequencyType {
        @SerialName("auto")
        AUTO,

        @SerialName("one_time")
        ONE_TIME,
    }
    /**
     * Each constant encodes as its lowercase name, for example BIWEEKLY becomes "biweekly".
     */
    @Serializable
    enum class FrequencySchedule {
        @SerialName("weekly")
        WEEKLY,

        @SerialName("biweekly")
        BIWEEKLY,

        @SerialName("monthly")
        MONTHLY,
    }
    /**
     * This has a single constant, so any non-null origin encodes as "onboarding".
     */
    @Serializable
    enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }
}
