package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of a submitted internal transfer setup.
 *
 * @param amount Transfer amount
 * @param currency Currency
 * @param destination Destination account type
 * @param destinationManagementType Destination account management type
 * @param flowType Transfer flow type
 * @param frequencyType Frequency type (auto or one_time)
 * @param source Source account type
 * @param sourceManagementType Source account management type
 * @param frequencySchedule Frequency schedule, or null if not set
 * @param origin Where the transfer setup was initiated from:
 *   - "rail"
 *   - "deeplink"
 *   - null: Property not set
 */
@Serializable
public class InternalTransferSetupSubmittedProperties(
    private val amount: Double,
    private val currency: String,
    private val destination: Destination,
    @SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType,
    @SerialName("flow_type")
    private val flowType: FlowType,
    @SerialName("frequency_type")
    private val frequencyType: FrequencyType,
    private val source: Source,
    @SerialName("source_management_type")
    private val sourceManagementType: SourceManagementType,
    @SerialName("frequency_schedule")
    private val frequencySchedule: FrequencySchedule? = null,
    private val origin: Origin? = null,
) {
    @Serializable
    public enum class Destination {
        @SerialName("roth_ira")
        ROTH_IRA,

        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName("custodial")
        CUSTODIAL,

        @SerialName("retirement")
        RETIREMENT,

        @SerialName("bank")
        BANK,
    }

    @Serializable
    public enum class DestinationManagementType {
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    /**
     * With a single value, any other flow_type string fails to decode.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }

    @Serializable
    public enum class FrequencyType {
        @SerialName("auto")
        AUTO,

        @SerialName("one_time")
        ONE_TIME,
    }

    /**
     * Lists the same six wire strings as Destination.
     */
    @Serializable
    public enum class Source {
        @SerialName("roth_ira")
        ROTH_IRA,

        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName("custodial")
        CUSTODIAL,

        @SerialName("retirement")
        RETIREMENT,

        @SerialName("bank")
        BANK,
    }

    @Serializable
    public enum class SourceManagementType {
        @SerialName("robo")
        ROBO,

        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    /**
     * When frequencySchedule is null, the default Json setting (encodeDefaults = false) leaves
     * "frequency_schedule" out of the output instead of writing null.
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

    /**
     * A null origin is likewise omitted under default Json settings rather than sent as null.
     */
    @Serializable
    public enum class Origin {
        @SerialName("rail")
        RAIL,

        @SerialName("deeplink")
        DEEPLINK,
    }
}
