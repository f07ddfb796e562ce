package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of a succeeded buy.
 *
 * @param amount Transaction amount.
 * @param currency Currency of transaction.
 * @param destination Account transaction is transferring to.
 * @param destinationManagementType How the destination account is managed.
 * @param frequencyType auto = automated deposit. one_time = one time deposit.
 * @param frequencySchedule Frequency at which an automated deposit occurs.
 * @param origin Origin of the deposit.
 */
@Serializable
public class BuySucceededProperties(
    @SerialName(value = "amount")
    private val amount: Double,
    @SerialName(value = "currency")
    private val currency: String,
    @SerialName(value = "destination")
    private val destination: Destination,
    @SerialName(value = "destination_management_type")
    private val destinationManagementType: DestinationManagementType,
    @SerialName(value = "frequency_type")
    private val frequencyType: FrequencyType,
    @SerialName(value = "frequency_schedule")
    private val frequencySchedule: FrequencySchedule? = null,
    @SerialName(value = "origin")
    private val origin: Origin? = null
) {
    @Serializable
    public enum class Destination {
        @SerialName(value = "personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName(value = "roth_ira")
        ROTH_IRA,

        @SerialName(value = "traditional_ira")
        TRADITIONAL_IRA,

        @SerialName(value = "custodial")
        CUSTODIAL
    }

    @Serializable
    public enum class DestinationManagementType {
        @SerialName(value = "self_directed")
        SELF_DIRECTED,

        @SerialName(value = "robo")
        ROBO
    }

    /**
     * The property holding this is nullable with a null default, so a payload without
     * frequency_schedule still decodes.
     */
    @Serializable
    public enum class FrequencySchedule {
        @SerialName(value = "biweekly")
        BIWEEKLY,

        @SerialName(value = "weekly")
        WEEKLY,

        @SerialName(value = "monthly")
        MONTHLY
    }

    @Serializable
    public enum class FrequencyType {
        @SerialName(value = "auto")
        AUTO,

        @SerialName(value = "one_time")
        ONE_TIME
    }

    /**
     * Only one origin value is recognised; any other string fails to decode unless the Json
     * instance coerces or ignores unknown enum values.
     */
    @Serializable
    public enum class Origin {
        @SerialName(value = "onboarding")
        ONBOARDING
    }
}
