/*
 * Holds the payload for a failed micro-deposit confirmation, which kotlinx.serialization reads and
 * writes under the snake_case names in each SerialName. Only error_type is required; a payload
 * without error_message or reason gets null for them.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are private, so callers set them only through the constructor.
 */
@Serializable
public class MicroDepositConfirmationFailedProperties(
  @SerialName("error_type")
  private val errorType: ErrorType,
  @SerialName("error_message")
  private val errorMessage: String? = null,
  @SerialName("reason")
  private val reason: Reason? = null,
) {
  /**
   * Type of error encountered.
   */
  @Serializable
  public enum class ErrorType {
    @SerialName("validation_error")
    VALIDATION_ERROR,
    @SerialName("api_error")
    API_ERROR,
  }

  /**
   * Specific reason for the error.
   */
  @Serializable
  public enum class Reason {
    /**
     * Reason values are written as these strings, for example INCORRECT_MICROS as
     * "incorrect_micros".
     */
    @SerialName("exceeded_attempts")
    EXCEEDED_ATTEMPTS,
    @SerialName("incorrect_micros")
    INCORRECT_MICROS,
    @SerialName("cannot_confirm")
    CANNOT_CONFIRM,
  }
}
