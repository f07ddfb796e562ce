/*
 * Describes the data sent when a micro-deposit confirmation is clicked, as a kotlinx-serializable
 * class whose properties and enum constants use snake_case wire names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the first three fields is missing. The last three default to null, and
 * default Json settings omit them when encoding.
 */
@Serializable
public class MicroDepositConfirmationClickedProperties(
  @SerialName("external_account_connection_type")
  public val externalAccountConnectionType: ExternalAccountConnectionType,
  @SerialName("external_account_type")
  public val externalAccountType: ExternalAccountType,
  @SerialName("screen")
  public val screen: Screen,
  @SerialName("externalaccount_id")
  public val externalaccountId: String? = null,
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
  @SerialName("origin")
  public val origin: Origin? = null
) {
  /**
   * Each single-constant enum allows just one wire value, so any other string fails to decode.
   */
  @Serializable
  public enum class ExternalAccountConnectionType {
    @SerialName("micro_deposits")
    MICRO_DEPOSITS,
  }

  @Serializable
  public enum class ExternalAccountType {
    @SerialName("bank")
    BANK,
  }

  /**
   * Enums are written by name, not position, so reordering these constants doesn't change the
   * output.
   */
  @Serializable
  public enum class Screen {
    @SerialName("payment_method_action_options")
    PAYMENT_METHOD_ACTION_OPTIONS,
    @SerialName("change_payment_method")
    CHANGE_PAYMENT_METHOD,
    @SerialName("subscription_details")
    SUBSCRIPTION_DETAILS,
  }

  @Serializable
  public enum class Origin {
    @SerialName("user_profile")
    USER_PROFILE,
  }

  @Serializable
  public enum class FlowType {
    @SerialName("micro_pending")
    MICRO_PENDING,
  }
}
