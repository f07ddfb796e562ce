/*
 * Serializable payload for a failed internal transfer setup, pairing a required error type and
 * flow type with an optional origin, each enum written under its lowercase SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InternalTransferSetupFailedProperties (

  @SerialName("error_type")
  public val errorType: ErrorType,

  @SerialName("flow_type")
  public val flowType: FlowType,

  @SerialName("origin")
  public val origin: Origin? = null,
)
{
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



  /**
   * Origin is the only optional property; a missing origin key decodes to null through the
   * constructor default.
   */
  @Serializable
  public enum class Origin {

    @SerialName("rail")
    RAIL,

    @SerialName("deeplink")
    DEEPLINK,
  }


}
