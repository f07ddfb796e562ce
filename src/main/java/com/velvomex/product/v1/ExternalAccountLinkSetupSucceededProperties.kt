/*
 * Describes the payload of an external-account link setup success event as a kotlinx.serialization
 * type with five optional fields, each limited to a closed set of string values. The nested enums
 * map Kotlin constants to snake_case wire strings, and SerialName on each property maps its short
 * Kotlin name to a longer JSON key.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object missing any key still decodes. With default Json
 * settings, encodeDefaults is false, so null fields are left out when encoding.
 */
@Serializable
public class ExternalAccountLinkSetupSucceededProperties public constructor(
    @SerialName("external_account_connection_type")
    public val connectionType: ExternalAccountConnectionType? = null,
    @SerialName("external_account_provider")
    public val provider: ExternalAccountProvider? = null,
    @SerialName("external_account_type")
    public val accountType: ExternalAccountType? = null,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
    @SerialName("origin")
    public val origin: Origin? = null,
) {
    /**
     * Wire values are the SerialName strings, not the constant names: INSTANT encodes as
     * "instant". Under default Json settings, an unrecognised string makes decoding fail rather
     * than yield null.
     */
    @Serializable
    public enum class ExternalAccountConnectionType {
        @SerialName("instant")
        INSTANT,
        @SerialName("micro_deposits")
        MICRO_DEPOSITS,
    }

    @Serializable
    public enum class ExternalAccountProvider {
        @SerialName("plaid")
        PLAID,
        @SerialName("tabapay")
        TABAPAY,
        @SerialName("apex")
        APEX,
    }

    @Serializable
    public enum class ExternalAccountType {
        @SerialName("bank")
        BANK,
        @SerialName("credit_debit")
        CREDIT_DEBIT,
    }

    @Serializable
    public enum class FlowType {
        @SerialName("preferred_payment_method")
        PREFERRED_PAYMENT_METHOD,
        @SerialName("cancel_flow")
        CANCEL_FLOW,
        @SerialName("no_link")
        NO_LINK,
    }

    /**
     * Renaming a constant keeps the wire format only while its SerialName string stays the same.
     */
    @Serializable
    public enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
        @SerialName("user_profile")
        USER_PROFILE,
        @SerialName("transfer_flow")
        TRANSFER_FLOW,
        @SerialName("home")
        HOME,
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }
}
