/*
 * Models a kotlinx.serialization payload for a failed deposit setup, where each enum constant is
 * read and written under the snake_case name in its @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only error_type is required when decoding; flow_type and origin default to null when absent.
 */
@Serializable
public class DepositSetupFailedProperties(
  @SerialName("error_type")
  public val errorType: ErrorType,
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
  @SerialName("origin")
  public val origin: Origin? = null,
) {
  /**
   * api_error is the only accepted value, so any other error_type string fails decoding under
   * default Json settings.
   */
  @Serializable
  public enum class ErrorType {
    @SerialName("api_error")
    API_ERROR,
  }

  @Serializable
  public enum class FlowType {
    @SerialName("add_cash")
    ADD_CASH,

    @SerialName("transfer_flow")
    TRANSFER_FLOW,

    @SerialName("money_movement")
    MONEY_MOVEMENT,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,

    @SerialName("rail")
    RAIL,

    @SerialName("deeplink")
    DEEPLINK,
  }
}
