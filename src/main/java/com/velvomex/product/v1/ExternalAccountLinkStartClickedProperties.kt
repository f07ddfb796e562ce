/*
 * Defines a kotlinx.serialization payload of six optional properties: five are typed by nested
 * enums and one is a free-form string. Each enum constant carries an explicit snake_case serial
 * name, so the encoded text is fixed by those annotations, not by the Kotlin identifiers.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter defaults to null, so decoding succeeds when any subset of these keys is absent.
 */
@Serializable
public class ExternalAccountLinkStartClickedProperties(
    @SerialName("external_account_connection_type")
    public val externalAccountConnectionType: ExternalAccountConnectionType? = null,
    @SerialName("external_account_type")
    public val externalAccountType: ExternalAccountType? = null,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
    @SerialName("origin")
    public val origin: Origin? = null,
    @SerialName("screen")
    public val screen: Screen? = null,
    @SerialName("tile_id")
    public val tileId: String? = null,
) {
    /**
     * By default, decoding a string that matches no serial name here fails with a
     * SerializationException rather than yielding null.
     */
    @Serializable
    public enum class ExternalAccountConnectionType {
        @SerialName(value = "instant")
        INSTANT,
        @SerialName(value = "micro_deposits")
        MICRO_DEPOSITS,
    }

    @Serializable
    public enum class ExternalAccountType {
        @SerialName(value = "bank")
        BANK,
    }

    /**
     * Kotlin constants can be renamed freely, but editing a SerialName value changes what is
     * written and accepted.
     */
    @Serializable
    public enum class FlowType {
        @SerialName(value = "preferred_payment_method")
        PREFERRED_PAYMENT_METHOD,
        @SerialName(value = "cancel_flow")
        CANCEL_FLOW,
    }

    @Serializable
    public enum class Origin {
        @SerialName(value = "onboarding")
        ONBOARDING,
        @SerialName(value = "user_profile")
        USER_PROFILE,
        @SerialName(value = "transfer_flow")
        TRANSFER_FLOW,
        @SerialName(value = "home")
        HOME,
    }

    /**
     * Adding a constant widens accepted input only for decoders built with this class.
     */
    @Serializable
    public enum class Screen {
        @SerialName(value = "external_account_link_onboarding")
        EXTERNAL_ACCOUNT_LINK_ONBOARDING,
        @SerialName(value = "payment_method_action_options")
        PAYMENT_METHOD_ACTION_OPTIONS,
        @SerialName(value = "change_payment_method")
        CHANGE_PAYMENT_METHOD,
        @SerialName(value = "notifications_module")
        NOTIFICATIONS_MODULE,
        @SerialName(value = "combined_payment_methods")
        COMBINED_PAYMENT_METHODS,
        @SerialName(value = "subscription_details")
        SUBSCRIPTION_DETAILS,
    }
}
