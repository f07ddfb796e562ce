/*
 * Describes the payload of a submitted deposit setup as a kotlinx serializable class, with nested
 * enums that fix the allowed string values of each categorical field. The generated serializer
 * maps Kotlin names to the snake_case keys and values given by the SerialName annotations.
 */
package com.velvomex.product.v1

/**
 * amount and currency are taken as given, with no range or format check; the last four properties
 * default to null, so a missing key decodes as null, and under the library's default settings a
 * null left at its default is omitted on encoding.
 */
@kotlinx.serialization.Serializable
class DepositSetupSubmittedProperties(
    val amount: Double,
    val currency: String,
    val destination: Destination,
    @kotlinx.serialization.SerialName("destination_management_type") val destinationManagementType: DestinationManagementType,
    @kotlinx.serialization.SerialName("frequency_type") val frequencyType: FrequencyType,
    @kotlinx.serialization.SerialName("flow_type") val flowType: FlowType? = null,
    @kotlinx.serialization.SerialName("frequency_schedule") val frequencySchedule: FrequencySchedule? = null,
    val origin: Origin? = null,
) {
    /**
     * With default settings, decoding a string not listed in one of these enums fails with a
     * serialization exception rather than yielding null.
     */
    @kotlinx.serialization.Serializable
    enum class Destination {
        @kotlinx.serialization.SerialName("personal_brokerage") PERSONAL_BROKERAGE,
        @kotlinx.serialization.SerialName("roth_ira") ROTH_IRA,
        @kotlinx.serialization.SerialName("traditional_ira") TRADITIONAL_IRA,
        @kotlinx.serialization.SerialName("custodial") CUSTODIAL,
        @kotlinx.serialization.SerialName("bank") BANK,
        @kotlinx.serialization.SerialName("retirement") RETIREMENT,
    }

    @kotlinx.serialization.Serializable
    enum class DestinationManagementType {
        @kotlinx.serialization.SerialName("self_directed") SELF_DIRECTED,
        @kotlinx.serialization.SerialName("robo") ROBO,
    }

    @kotlinx.serialization.Serializable
    enum class FrequencyType {
        @kotlinx.serialization.SerialName("auto") AUTO,
        @kotlinx.serialization.SerialName("one_time") ONE_TIME,
    }

    @kotlinx.serialization.Serializable
    enum class FlowType {
        @kotlinx.serialization.SerialName("add_cash") ADD_CASH,
        @kotlinx.serialization.SerialName("transfer_flow") TRANSFER_FLOW,
        @kotlinx.serialization.SerialName("money_movement") MONEY_MOVEMENT,
    }

    @kotlinx.serialization.Serializable
    enum class FrequencySchedule {
        @kotlinx.serialization.SerialName("biweekly") BIWEEKLY,
        @kotlinx.serialization.SerialName("weekly") WEEKLY,
        @kotlinx.serialization.SerialName("monthly") MONTHLY,
    }

    @kotlinx.serialization.Serializable
    enum class Origin {
        @kotlinx.serialization.SerialName("onboarding") ONBOARDING,
        @kotlinx.serialization.SerialName("rail") RAIL,
        @kotlinx.serialization.SerialName("deeplink") DEEPLINK,
    }
}
