package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the event sent when a withdrawal setup succeeds.
 * Covers both one-time and automated withdrawal setups.
 *
 * @property amount
 * Amount of the withdrawal in the selected currency
 * @property currency
 * Currency of the amount
 * @property destination
 * Type of destination receiving the funds
 * @property flowType
 * Context or flow in which the withdrawal is set up
 * @property frequencyType
 * Whether the withdrawal is one-time or automated
 * @property source
 * Account from which funds will be withdrawn
 * @property frequencySchedule
 * Frequency of recurring withdrawals (optional)
 * @property origin
 * Where the withdrawal was initiated (rail vs deeplink, optional)
 * @property sourceManagementType
 * Type of source account management (optional)
 */
@Serializable
public class WithdrawSetupSucceededProperties(
    public val amount: Double,
    public val currency: String,
    public val destination: Destination,
    @SerialName("flow_type")
    public val flowType: FlowType,
    @SerialName("frequency_type")
    public val frequencyType: FrequencyType,
    public val source: Source,
    @SerialName("frequency_schedule")
    public val frequencySchedule: FrequencySchedule? = null,
    public val origin: Origin? = null,
    @SerialName("source_management_type")
    public val sourceManagementType: SourceManagementType? = null,
) {
    /**
     * Type of destination receiving the funds
     */
    @Serializable
    public enum class Destination {
        /**
         * Payment is withdrawn to an external bank destination
         */
        @SerialName("external_bank")
        EXTERNAL_BANK,

        /**
         * Payment is withdrawn to a debit card destination
         */
        @SerialName("debit_card")
        DEBIT_CARD,
    }

    /**
     * Context or flow in which the withdrawal is set up
     */
    @Serializable
    public enum class FlowType {
        /**
         * Payment is set up from a money movement flow
         */
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }

    /**
     * Frequency of recurring withdrawals (optional)
     */
    @Serializable
    public enum class FrequencySchedule {
        /**
         * Payment sets up an automated withdrawal on a weekly cadence
         */
        @SerialName("weekly")
        WEEKLY,

        /**
         * Payment sets up an automated withdrawal on a biweekly cadence
         */
        @SerialName("biweekly")
        BIWEEKLY,

        /**
         * Payment sets up an automated withdrawal on a monthly cadence
         */
        @SerialName("monthly")
        MONTHLY,
    }

    /**
     * Whether the withdrawal is one-time or automated
     */
    @Serializable
    public enum class FrequencyType {
        /**
         * Payment sets up an automated, recurring withdrawal schedule
         */
        @SerialName("auto")
        AUTO,

        /**
         * Payment is a one-time withdrawal
         */
        @SerialName("one_time")
        ONE_TIME,
    }

    /**
     * Where the withdrawal was initiated (rail vs deeplink, optional)
     */
    @Serializable
    public enum class Origin {
        /**
         * Payment originates from a navigation rail
         */
        @SerialName("rail")
        RAIL,

        /**
         * Payment originates from a deeplink
         */
        @SerialName("deeplink")
        DEEPLINK,
    }

    /**
     * Account from which funds will be withdrawn
     */
    @Serializable
    public enum class Source {
        /**
         * Roth IRA account
         */
        @SerialName("roth_ira")
        ROTH_IRA,

        /**
         * Traditional IRA account
         */
        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        /**
         * Personal brokerage account
         */
        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,

        /**
         * Custodial account
         */
        @SerialName("custodial")
        CUSTODIAL,

        /**
         * Retirement account
         */
        @SerialName("retirement")
        RETIREMENT,

        /**
         * Bank account
         */
        @SerialName("bank")
        BANK,
    }

    /**
     * Type of source account management (optional)
     */
    @Serializable
    public enum class SourceManagementType {
        /**
         * Robo-advisor managed
         */
        @SerialName("robo")
        ROBO,

        /**
         * Self-directed
         */
        @SerialName("self_directed")
        SELF_DIRECTED,
    }
}
