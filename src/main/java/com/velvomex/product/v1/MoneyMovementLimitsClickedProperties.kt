/*
 * Holds the properties of a click on money-movement limits, which kotlinx.serialization turns to
 * and from JSON through its generated serializer, including the private constructor values. Keys
 * use the property names unless @SerialName renames them, and enum constants use their snake_case
 * @SerialName strings.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last four fields default to null, and a Json instance with encodeDefaults off, the library
 * default, leaves them out of the output rather than writing null.
 */
@Serializable
class MoneyMovementLimitsClickedProperties (
    private val amount: Double,
    private val currency: String,
    private val destination: Destination,
    private val screen: Screen,
    private val source: Source,
    @SerialName("destination_management_type")
    private val destinationManagementType: DestinationManagementType? = null,
    @SerialName("flow_type")
    private val flowType: FlowType? = null,
    private val origin: Origin? = null,
    @SerialName("source_management_type")
    private val sourceManagementType: SourceManagementType? = null,
) {
    /**
     * Source lists the same eight wire strings, but the two are separate types, so adding a value
     * to one does not change the other.
     */
    @Serializable
    enum class Destination {
        @SerialName("personal_brokerage") PERSONAL_BROKERAGE,
        @SerialName("traditional_ira") TRADITIONAL_IRA,
        @SerialName("roth_ira") ROTH_IRA,
        @SerialName("custodial") CUSTODIAL,
        @SerialName("retirement") RETIREMENT,
        @SerialName("bank") BANK,
        @SerialName("external_bank") EXTERNAL_BANK,
        @SerialName("debit_card") DEBIT_CARD
    }

    @Serializable
    enum class DestinationManagementType {
        @SerialName("robo") ROBO,
        @SerialName("self_directed") SELF_DIRECTED
    }

    @Serializable
    enum class FlowType {
        @SerialName("money_movement") MONEY_MOVEMENT
    }

    @Serializable
    enum class Origin {
        @SerialName("rail") RAIL,
        @SerialName("deeplink") DEEPLINK
    }

    /**
     * With one constant each, screen always encodes as money_movement_setup, and flow_type, when
     * set, always encodes as money_movement.
     */
    @Serializable
    enum class Screen {
        @SerialName("money_movement_setup") MONEY_MOVEMENT_SETUP
    }

    @Serializable
    enum class Source {
        @SerialName("personal_brokerage") PERSONAL_BROKERAGE,
        @SerialName("traditional_ira") TRADITIONAL_IRA,
        @SerialName("roth_ira") ROTH_IRA,
        @SerialName("custodial") CUSTODIAL,
        @SerialName("retirement") RETIREMENT,
        @SerialName("bank") BANK,
        @SerialName("external_bank") EXTERNAL_BANK,
        @SerialName("debit_card") DEBIT_CARD
    }

    @Serializable
    enum class SourceManagementType {
        @SerialName("robo") ROBO,
        @SerialName("self_directed") SELF_DIRECTED
    }
}
