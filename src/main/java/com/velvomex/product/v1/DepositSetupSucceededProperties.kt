/*
 * Defines the kotlinx.serialization payload for a succeeded deposit setup, mapping snake_case JSON
 * keys onto camelCase properties. The first five properties have no defaults, so input must
 * contain them, while flowType, frequencySchedule and origin become null when their keys are
 * missing. Each nested enum maps its constants to lowercase wire strings.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class DepositSetupSucceededProperties(
    public val amount: Double,
    public val currency: String,
    public val destination: Destination,
    @SerialName(value = "destination_management_type")
    public val destinationManagementType: DestinationManagementType,
    @SerialName(value = "frequency_type")
    public val frequencyType: FrequencyType,
    @SerialName(value = "flow_type")
    public val flowType: FlowType? = null,
    @SerialName(value = "frequency_schedule")
    public val frequencySchedule: FrequencySchedule? = null,
    public val origin: Origin? = null,
) {
    /**
     * Only the SerialName strings reach the JSON, so renaming a Kotlin constant keeps the wire
     * format, while editing a SerialName changes it.
     */
    @Serializable
    public enum class Destination {
        @SerialName(value = "personal_brokerage")
        PERSONAL_BROKERAGE,
        @SerialName(value = "roth_ira")
        ROTH_IRA,
        @SerialName(value = "traditional_ira")
        TRADITIONAL_IRA,
        @SerialName(value = "custodial")
        CUSTODIAL,
        @SerialName(value = "bank")
        BANK,
        @SerialName(value = "retirement")
        RETIREMENT,
    }

    @Serializable
    public enum class DestinationManagementType {
        @SerialName(value = "self_directed")
        SELF_DIRECTED,
        @SerialName(value = "robo")
        ROBO,
    }

    @Serializable
    public enum class FlowType {
        @SerialName(value = "add_cash")
        ADD_CASH,
        @SerialName(value = "transfer_flow")
        TRANSFER_FLOW,
        @SerialName(value = "money_movement")
        MONEY_MOVEMENT,
    }

    @Serializable
    public enum class FrequencySchedule {
        @SerialName(value = "biweekly")
        BIWEEKLY,
        @SerialName(value = "weekly")
        WEEKLY,
        @SerialName(value = "monthly")
        MONTHLY,
    }

    @Serializable
    public enum class FrequencyType {
        @SerialName(value = "auto")
        AUTO,
        @SerialName(value = "one_time")
        ONE_TIME,
    }

    /**
     * With default Json settings, an origin string not listed here fails decoding instead of
     * becoming null.
     */
    @Serializable
    public enum class Origin {
        @SerialName(value = "onboarding")
        ONBOARDING,
        @SerialName(value = "rail")
        RAIL,
        @SerialName(value = "deeplink")
        DEEPLINK,
    }
}
