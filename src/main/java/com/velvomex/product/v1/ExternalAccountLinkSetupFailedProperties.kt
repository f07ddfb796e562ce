/*
 * Defines a kotlinx.serialization payload for a failed external account link setup, with one
 * required error type and five optional context fields. Each field is limited to a closed enum
 * whose @SerialName strings are what appear in the serialized form.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only errorType has no default, so input without error_type cannot be decoded, while any other
 * missing key becomes null.
 */
@Serializable
public class ExternalAccountLinkSetupFailedProperties(
    @SerialName("error_type")
    public val errorType: ErrorType,
    @SerialName("external_account_connection_type")
    public val externalAccountConnectionType: ExternalAccountConnectionType? = null,
    @SerialName("external_account_provider")
    public val externalAccountProvider: ExternalAccountProvider? = null,
    @SerialName("external_account_type")
    public val externalAccountType: ExternalAccountType? = null,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
    @SerialName("origin")
    public val origin: Origin? = null
) {
    /**
     * The wire values are the lowercase snake_case serial names, not the Kotlin constant names, so
     * API_ERROR is written as api_error.
     */
    @Serializable
    public enum class ErrorType {
        @SerialName("api_error")
        API_ERROR,
        @SerialName("validation_error")
        VALIDATION_ERROR
    }

    @Serializable
    public enum class ExternalAccountConnectionType {
        @SerialName("instant")
        INSTANT,
        @SerialName("micro_deposits")
        MICRO_DEPOSITS
    }

    /**
     * Adding a provider means adding a constant with its own serial name here.
     */
    @Serializable
    public enum class ExternalAccountProvider {
        @SerialName("plaid")
        PLAID,
        @SerialName("tabapay")
        TABAPAY,
        @SerialName("apex")
        APEX
    }

    @Serializable
    public enum class ExternalAccountType {
        @SerialName("credit_debit")
        CREDIT_DEBIT,
        @SerialName("bank")
        BANK
    }

    @Serializable
    public enum class FlowType {
        @SerialName("preferred_payment_method")
        PREFERRED_PAYMENT_METHOD,
        @SerialName("cancel_flow")
        CANCEL_FLOW,
        @SerialName("no_link")
        NO_LINK
    }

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
        MONEY_MOVEMENT
    }
}
