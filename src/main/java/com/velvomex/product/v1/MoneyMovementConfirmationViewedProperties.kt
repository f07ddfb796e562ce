/*
 * Defines a kotlinx.serialization payload for a viewed money-movement confirmation. It has five
 * required fields and three nullable ones that default to null. Each enum constant is written and
 * read as the snake_case string in its @SerialName. Decoding a string not listed in the matching
 * enum fails with a SerializationException.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the optional fields default to null, input that lacks those keys still decodes.
 */
@Serializable
public class MoneyMovementConfirmationViewedProperties(
    public val amount: Double,
    public val currency: String,
    public val destination: Destination,
    @SerialName(value = "flow_type")
    public val flowType: FlowType,
    public val source: Source,
    @SerialName(value = "destination_management_type")
    public val destinationManagementType: DestinationManagementType? = null,
    public val origin: Origin? = null,
    @SerialName(value = "source_management_type")
    public val sourceManagementType: SourceManagementType? = null,
) {
    /**
     * Destination and Source share several wire strings, such as roth_ira and bank, but they are
     * separate types.
     */
    @Serializable
    public enum class Destination {
        @SerialName(value = "roth_ira")
        ROTH_IRA,

        @SerialName(value = "traditional_ira")
        TRADITIONAL_IRA,

        @SerialName(value = "personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName(value = "custodial")
        CUSTODIAL,

        @SerialName(value = "retirement")
        RETIREMENT,

        @SerialName(value = "bank")
        BANK,

        /**
         * external_bank appears in both Destination and Source, under the same wire string.
         */
        @SerialName(value = "external_bank")
        EXTERNAL_BANK,
    }

    @Serializable
    public enum class DestinationManagementType {
        @SerialName(value = "robo")
        ROBO,

        @SerialName(value = "self_directed")
        SELF_DIRECTED,
    }

    /**
     * With a single constant, transfer_flow is the only value that flow_type accepts.
     */
    @Serializable
    public enum class FlowType {
        @SerialName(value = "transfer_flow")
        TRANSFER_FLOW,
    }

    /**
     * Origin accepts only rail, and a missing origin key decodes to null.
     */
    @Serializable
    public enum class Origin {
        @SerialName(value = "rail")
        RAIL,
    }

    @Serializable
    public enum class Source {
        @SerialName(value = "external_bank")
        EXTERNAL_BANK,

        @SerialName(value = "debit_card")
        DEBIT_CARD,

        @SerialName(value = "mobile_check")
        MOBILE_CHECK,

        @SerialName(value = "e_cash")
        E_CASH,

        @SerialName(value = "payroll")
        PAYROLL,

        @SerialName(value = "roth_ira")
        ROTH_IRA,

        @SerialName(value = "traditional_ira")
        TRADITIONAL_IRA,

        @SerialName(value = "personal_brokerage")
        PERSONAL_BROKERAGE,

        @SerialName(value = "custodial")
        CUSTODIAL,

        @SerialName(value = "retirement")
        RETIREMENT,

        @SerialName(value = "bank")
        BANK,
    }

    /**
     * This has the same wire strings as DestinationManagementType but is a distinct enum.
     */
    @Serializable
    public enum class SourceManagementType {
        @SerialName(value = "robo")
        ROBO,

        @SerialName(value = "self_directed")
        SELF_DIRECTED,
    }
}
