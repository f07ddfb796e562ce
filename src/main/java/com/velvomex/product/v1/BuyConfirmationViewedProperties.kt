/*
 * A kotlinx.serialization model for a buy confirmation payload, with nested enums whose SerialName
 * values are the snake_case strings used in encoded form.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so equality is by reference; frequencySchedule and
 * origin default to null and may be absent when decoding.
 */
@Serializable
class BuyConfirmationViewedProperties(
    val amount: Double,
    val currency: String,
    val destination: Destination,
    @SerialName(value = "destination_management_type")
    val destinationManagementType: DestinationManagementType,
    @SerialName(value = "frequency_type")
    val frequencyType: FrequencyType,
    @SerialName(value = "frequency_schedule")
    val frequencySchedule: FrequencySchedule? = null,
    val origin: Origin? = null,
) {
    @Serializable
    enum class Destination {
        @SerialName(value = "personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName(value = "traditional_ira")
        TRADITIONAL_IRA,

        @SerialName(value = "roth_ira")
        ROTH_IRA,

        @SerialName(value = "custodial")
        CUSTODIAL,
    }

    /**
     * Nothing here ties this schedule to frequencyType, so any combination is accepted.
     */
    @Serializable
    enum class FrequencySchedule {
        @SerialName(value = "weekly")
        WEEKLY,

        @SerialName(value = "biweekly")
        BIWEEKLY,

        @SerialName(value = "monthly")
        MONTHLY,
    }

    @Serializable
    enum class FrequencyType {
        @SerialName(value = "auto")
        AUTO,

        @SerialName(value = "one_time")
        ONE_TIME,
    }

    /**
     * Decoding any origin string other than onboarding fails with a SerializationException.
     */
    @Serializable
    enum class Origin {
        @SerialName(value = "onboarding")
        ONBOARDING,
    }

    @Serializable
    enum class DestinationManagementType {
        @SerialName(value = "robo")
        ROBO,

        @SerialName(value = "self_directed")
        SELF_DIRECTED,
    }
}
