package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User views the external account link flow
 * @property externalAccountType Kind of external account being linked
 * @property externalAccountConnectionType How the external account is connected
 * @property externalAccountProvider Who supplies the external account we are adding
 * @property flowType Optional property, the kind of flow the user experienced
 * @property origin Optional property, where the flow was started from
 */
@Serializable
public class ExternalAccountLinkSetupViewedProperties(
    @SerialName("external_account_type")
    public val externalAccountType: ExternalAccountType,
    @SerialName("external_account_connection_type")
    public val externalAccountConnectionType: ExternalAccountConnectionType? = null,
    @SerialName("external_account_provider")
    public val externalAccountProvider: ExternalAccountProvider? = null,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
    @SerialName("origin")
    public val origin: Origin? = null,
) {
    /**
     * Kind of external account being linked
     */
    @Serializable
    public enum class ExternalAccountType {
        /**
         * The property has no default, so a payload missing external_account_type cannot be
         * decoded.
         */
        @SerialName("bank")
        BANK,
        @SerialName("credit_debit")
        CREDIT_DEBIT,
    }

    /**
     * How the external account is connected
     */
    @Serializable
    public enum class ExternalAccountConnectionType {
        /**
         * Renaming the constant keeps the "instant" value sent and received.
         */
        @SerialName("instant")
        INSTANT,
        @SerialName("micro_deposits")
        MICRO_DEPOSITS,
    }

    /**
     * Who supplies the external account we are adding
     */
    @Serializable
    public enum class ExternalAccountProvider {
        /**
         * The SerialName string, not the constant name, is what is written and read; decoding an
         * unlisted provider string fails rather than becoming null.
         */
        @SerialName("tabapay")
        TABAPAY,
    }

    /**
     * Optional property, the kind of flow the user experienced
     */
    @Serializable
    public enum class FlowType {
        /**
         * This is the only value, so flowType is either null or this value.
         */
        @SerialName("no_link")
        NO_LINK,
    }

    /**
     * Optional property, where the flow was started from
     */
    @Serializable
    public enum class Origin {
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }
}
