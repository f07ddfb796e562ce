/*
 * Serializable payload for a failed purchase event, written with the snake_case key error_type.
 */
package com.velvomex.product.v1

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class BuyFailedProperties(
  @SerialName("error_type")
  public val errorType: ErrorType,
  public val origin: Origin? = null,
) {
  @Serializable
  public enum class ErrorType {
    @SerialName("api_error")
    API_ERROR,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
  }
}
