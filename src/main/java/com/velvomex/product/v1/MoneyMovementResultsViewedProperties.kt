/*
 * Defines a payload for viewed money movement results that kotlinx.serialization converts to and
 * from an object whose multiword keys are snake_case. Each nested enum maps its constants to
 * lowercase wire strings through SerialName, so renaming a constant keeps its wire value but
 * editing a SerialName changes it. The properties are private and have no accessors, so their
 * values are reached only through serialization.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first six parameters have no default, so decoding fails when any of their keys is missing.
 * The five optional ones decode to null when absent, and with default Json settings a null left at
 * its default is not written out.
 */
@Serializable
class MoneyMovementResultsViewedProperties(
    private val amount: Double,
    private val currency: String,
    private val destination: Destination,
    @SerialName("frequency_type")
    private val frequencyType: FrequencyType,
    private val result: Result,
    private val source: Source,
    @SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType? = null,
    @SerialName("flow_type")
    private val flowType: FlowType? = null,
    @SerialName("frequency_schedule")
    private val frequencySchedule: FrequencySchedule? = null,
    private val origin: Origin? = null,
    @SerialName("source_management_type")
    private val sourceManagementType: SourceManagementType? = null,
) {
    /**
     * Destination and Source list the same eight values under the same wire names, so a value
     * added to one is not accepted by the other until it is added there too.
     */
    @Serializable
    public enum class Destination {
        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        @SerialName("roth_ira")
        ROTH_IRA,

        @SerialName("custodial")
        CUSTODIAL,

        @SerialName("retirement")
        RETIREMENT,

        @SerialName("bank")
        BANK,

        @SerialName("external_bank")
        EXTERNAL_BANK,

        @SerialName("debit_card")
        DEBIT_CARD,
    }

    @Serializable
    public enum class DestinationManagementType {
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    @Serializable
    public enum class FlowType {
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }

    /**
     * The class does not tie this value to FrequencyType, so a schedule can be sent alongside any
     * frequency type.
     */
    @Serializable
    public enum class FrequencySchedule {
        @SerialName("weekly")
        WEEKLY,

        @SerialName("biweekly")
        BIWEEKLY,

        @SerialName("monthly")
        MONTHLY,
    }

    @Serializable
    public enum class FrequencyType {
        @SerialName("auto")
        AUTO,

        @SerialName("one_time")
        ONE_TIME,
    }

    @Serializable
    public enum class Origin {
        @SerialName("rail")
        RAIL,

        @SerialName("deeplink")
        DEEPLINK,
    }

    /**
     * This enum has a single constant, so any result string other than "succeeded" fails decoding.
     */
    @Serializable
    public enum class Result {
        @SerialName("succeeded")
        SUCCEEDED,
    }

    @Serializable
    public enum class Source {
        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        @SerialName("roth_ira")
        ROTH_IRA,

        @SerialName("custodial")
        CUSTODIAL,

        @SerialName("retirement")
        RETIREMENT,

        @SerialName("bank")
        BANK,

        @SerialName("external_bank")
        EXTERNAL_BANK,

        @SerialName("debit_card")
        DEBIT_CARD,
    }

    @Serializable
    public enum class SourceManagementType {
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }
}
