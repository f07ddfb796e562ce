/*
 * Carries four enum fields through kotlinx.serialization, where each constant is written under its
 * snake_case @SerialName; origin and screen have no @SerialName, so they use their property names
 * as keys.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PreferredPaymentMethodSubmittedProperties (
  @SerialName("external_account_type")
  public val externalAccountType: ExternalAccountType,
  @SerialName("flow_type")
  public val flowType: FlowType,
  public val origin: Origin,
  public val screen: Screen,
) {
  /**
   * With the default Json settings, decoding fails on any account type string other than
   * "credit_debit" or "bank".
   */
  @Serializable
  public enum class ExternalAccountType {
    @SerialName("credit_debit")
    CREDIT_DEBIT,
    @SerialName("bank")
    BANK,
  }

  /**
   * This enum has one constant, so flowType can only hold "preferred_payment_method".
   */
  @Serializable
  public enum class FlowType {
    @SerialName("preferred_payment_method")
    PREFERRED_PAYMENT_METHOD,
  }

  @Serializable
  public enum class Origin {
    @SerialName("user_profile")
    USER_PROFILE,
  }

  @Serializable
  public enum class Screen {
    @SerialName("payment_method_action_options")
    PAYMENT_METHOD_ACTION_OPTIONS,
  }
}
