package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default must be present when decoding, or decoding fails. frequencySchedule
 * and origin may be absent and become null; with default Json settings, null defaults are left out
 * when encoding.
 */
@Serializable
public class InternalTransferSetupSucceededProperties(
    @SerialName("amount")
    public val amount: Double,
    @SerialName("currency")
    public val currency: String,
    @SerialName("destination")
    public val destination: Destination,
    @SerialName("destination_management_type")
    public val destinationManagementType: DestinationManagementType,
    @SerialName("flow_type")
    public val flowType: FlowType,
    @SerialName("frequency_type")
    public val frequencyType: FrequencyType,
    @SerialName("source")
    public val source: Source,
    @SerialName("source_management_type")
    public val sourceManagementType: SourceManagementType,
    @SerialName("frequency_schedule")
    public val frequencySchedule: FrequencySchedule? = null,
    @SerialName("origin")
    public val origin: Origin? = null,
) {
    /**
     * The type of the account receiving the funds.
     */
    @Serializable
    public enum class Destination {
        /**
         * The SerialName strings are the wire values. Constants can be renamed freely, but
         * changing a string breaks payloads already using it. An unrecognised string fails
         * decoding.
         */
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

    /**
     * The management type of the destination account.
     */
    @Serializable
    public enum class DestinationManagementType {
        @SerialName("robo")
        ROBO,
        @SerialName("self_directed")
        SELF_DIRECTED,
    }

    /**
     * The type of money movement for the transfer.
     */
    @Serializable
    public enum class FlowType {
        /**
         * Only one value exists, so any other flow_type string fails decoding.
         */
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }

    /**
     * The repeat schedule for recurring transfers.
     */
    @Serializable
    public enum class FrequencySchedule {
        /**
         * Nothing here ties this to frequencyType, so a schedule can be set for ONE_TIME.
         */
        @SerialName("weekly")
        WEEKLY,
        @SerialName("biweekly")
        BIWEEKLY,
        @SerialName("monthly")
        MONTHLY,
    }

    /**
     * The frequency type of the transfer.
     */
    @Serializable
    public enum class FrequencyType {
        @SerialName("auto")
        AUTO,
        @SerialName("one_time")
        ONE_TIME,
    }

    /**
     * The access point where the user initiated the setup.
     */
    @Serializable
    public enum class Origin {
        @SerialName("rail")
        RAIL,
        @SerialName("deeplink")
        DEEPLINK,
    }

    /**
     * The type of the account initiating the funds.
     */
    @Serializable
    public enum class Source {
        /**
         * These mirror Destination but are a separate type. Adding a value to one does not add it
         * to the other.
         */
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

    /**
     * The management type of the source account.
     */
    @Serializable
    public enum class SourceManagementType {
        @SerialName("robo")
        ROBO,
        @SerialName("self_directed")
        SELF_DIRECTED,
    }
}
