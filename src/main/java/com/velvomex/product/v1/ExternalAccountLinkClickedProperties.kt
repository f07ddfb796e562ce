/*
 * Describes the properties of an external-account link click as a serializable value for
 * kotlinx.serialization. The outer class holds one required screen and four optional fields, each
 * typed by a nested enum. Every enum constant carries its own snake_case wire name, so the encoded
 * form uses those strings rather than the Kotlin constant names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are private and have no getters, so their values are reached only through
 * serialization. Under default settings, fields left at null are omitted when encoding.
 */
@Serializable
public class ExternalAccountLinkClickedProperties(
  @SerialName(value = "screen")
  private val screen: Screen,
  @SerialName(value = "external_account_connection_type")
  private val connectionType: ExternalAccountConnectionType? = null,
  @SerialName(value = "external_account_type")
  private val accountType: ExternalAccountType? = null,
  @SerialName(value = "flow_type")
  private val flowType: FlowType? = null,
  @SerialName(value = "origin")
  private val origin: Origin? = null,
) {
  @Serializable
  public enum class ExternalAccountConnectionType {
    /**
     * Each constant encodes as its SerialName string, e.g. MICRO_DEPOSITS becomes micro_deposits;
     * decoding a string not listed fails under default settings.
     */
    @SerialName(value = "instant")
    INSTANT,
    @SerialName(value = "micro_deposits")
    MICRO_DEPOSITS,
  }

  @Serializable
  public enum class ExternalAccountType {
    @SerialName(value = "credit_debit")
    CREDIT_DEBIT,
    @SerialName(value = "bank")
    BANK,
  }

  @Serializable
  public enum class FlowType {
    @SerialName(value = "preferred_payment_method")
    PREFERRED_PAYMENT_METHOD,
    @SerialName(value = "cancel_flow")
    CANCEL_FLOW,
    @SerialName(value = "no_link")
    NO_LINK,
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
    @SerialName(value = "money_movement")
    MONEY_MOVEMENT,
  }

  /**
   * This type backs the only non-nullable field, so every instance names exactly one of these nine
   * screens.
   */
  @Serializable
  public enum class Screen {
    @SerialName(value = "external_account_link_main")
    EXTERNAL_ACCOUNT_LINK_MAIN,
    @SerialName(value = "external_account_link_micros")
    EXTERNAL_ACCOUNT_LINK_MICROS,
    @SerialName(value = "external_account_link_failed")
    EXTERNAL_ACCOUNT_LINK_FAILED,
    @SerialName(value = "micro_failure_exceeded_attempts")
    MICRO_FAILURE_EXCEEDED_ATTEMPTS,
    @SerialName(value = "change_payment_method")
    CHANGE_PAYMENT_METHOD,
    @SerialName(value = "payment_method_action_options")
    PAYMENT_METHOD_ACTION_OPTIONS,
    @SerialName(value = "combined_payment_methods")
    COMBINED_PAYMENT_METHODS,
    @SerialName(value = "money_movement_source_sheet")
    MONEY_MOVEMENT_SOURCE_SHEET,
    @SerialName(value = "money_movement_destination_sheet")
    MONEY_MOVEMENT_DESTINATION_SHEET,
  }
}
