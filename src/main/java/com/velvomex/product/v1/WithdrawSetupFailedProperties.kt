/*
 * Serializable payload for a failed withdraw setup, pairing an error type and a flow type, each
 * with one allowed value, with an optional origin.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class WithdrawSetupFailedProperties(
  @SerialName("error_type")
  private val errorType: ErrorType,
  @SerialName("flow_type")
  private val flowType: FlowType,
  @SerialName("origin")
  private val origin: Origin? = null,
) {
  @Serializable
  public enum class ErrorType {
    @SerialName("api_error")
    API_ERROR,
  }

  @Serializable
  public enum class FlowType {
    @SerialName("money_movement")
    MONEY_MOVEMENT,
  }

  @Serializable
  public enum class Origin {
    @SerialName("rail")
    RAIL,
    @SerialName("deeplink")
    DEEPLINK,
  }
}
