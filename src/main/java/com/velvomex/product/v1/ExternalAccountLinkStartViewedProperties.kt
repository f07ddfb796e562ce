/*
 * Defines a kotlinx.serialization payload of four optional enum-valued properties, each read and
 * written under a snake_case key. Each enum constant carries its own wire string, so renaming a
 * Kotlin constant leaves the serialized form unchanged.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that omits a key still decodes. The fields are private,
 * so they are reached only through serialization.
 */
@Serializable
public class ExternalAccountLinkStartViewedProperties(
  @SerialName(value = "external_account_type")
  private val externalAccountType: ExternalAccountType? = null,
  @SerialName(value = "flow_type")
  private val flowType: FlowType? = null,
  @SerialName(value = "origin")
  private val origin: Origin? = null,
  @SerialName(value = "screen")
  private val screen: Screen? = null,
) {
  @Serializable
  public enum class ExternalAccountType {
    /**
     * BANK is the only constant, so any other string under external_account_type fails decoding
     * under default settings.
     */
    @SerialName(value = "bank")
    BANK,
  }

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

  @Serializable
  public enum class Screen {
    @SerialName(value = "change_payment_method")
    CHANGE_PAYMENT_METHOD,
    @SerialName(value = "payment_method_action_options")
    PAYMENT_METHOD_ACTION_OPTIONS,
    @SerialName(value = "combined_payment_methods")
    COMBINED_PAYMENT_METHODS,
  }
}
