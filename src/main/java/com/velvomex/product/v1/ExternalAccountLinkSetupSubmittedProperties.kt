/*
 * Models an external-account link setup submission for kotlinx.serialization, with snake_case JSON
 * keys and nested enums that map their constants to lowercase wire strings.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only external_account_type is required when decoding, and the other fields become null if
 * absent. Origin has no SerialName, so its key is the property name "origin".
 */
@Serializable
public class ExternalAccountLinkSetupSubmittedProperties(
  @SerialName("external_account_type")
  public val externalAccountType: ExternalAccountType,
  @SerialName("external_account_connection_type")
  public val externalAccountConnectionType: ExternalAccountConnectionType? = null,
  @SerialName("external_account_provider")
  public val externalAccountProvider: ExternalAccountProvider? = null,
  @SerialName("externallink_id")
  public val externallinkId: String? = null,
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
  public val origin: Origin? = null,
) {
  /**
   * Decoding a string outside these SerialName values fails unless the decoder is configured to
   * tolerate unknown values, and the same holds for every enum here.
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
    @SerialName("cancel_flow")
    CANCEL_FLOW,
    @SerialName("no_link")
    NO_LINK,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("user_profile")
    USER_PROFILE,
    @SerialName("money_movement")
    MONEY_MOVEMENT,
  }
}
