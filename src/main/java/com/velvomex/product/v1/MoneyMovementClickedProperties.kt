/*
 * Describes the properties of a money-movement click event as a kotlinx.serialization class, with
 * each field and enum constant written under its snake_case SerialName. Every property is required
 * except securityTicker, which defaults to null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All constructor properties are private, so serialization is the only way their values leave the
 * object.
 */
@Serializable
public class MoneyMovementClickedProperties(
  private val destination: Destination,
  @SerialName(value = "destination_management_type")
  private val destinationManagementType: DestinationManagementType,
  @SerialName(value = "flow_type")
  private val flowType: FlowType,
  @SerialName(value = "frequency_type")
  private val frequencyType: FrequencyType,
  private val origin: Origin,
  private val screen: Screen,
  @SerialName(value = "security_ticker")
  private val securityTicker: String? = null,
) {
  /**
   * A single-constant enum fixes its field to exactly one serialized value.
   */
  @Serializable
  public enum class Destination {
    @SerialName(value = "personal_brokerage")
    PERSONAL_BROKERAGE,
  }

  @Serializable
  public enum class DestinationManagementType {
    @SerialName(value = "robo")
    ROBO,
    @SerialName(value = "self_directed")
    SELF_DIRECTED,
  }

  @Serializable
  public enum class FlowType {
    @SerialName(value = "auto_invest_buy_flow")
    AUTO_INVEST_BUY_FLOW,
  }

  @Serializable
  public enum class FrequencyType {
    @SerialName(value = "auto")
    AUTO,
  }

  @Serializable
  public enum class Origin {
    @SerialName(value = "goals")
    GOALS,
  }

  /**
   * Only these two screen strings decode; with default Json settings any other value fails
   * decoding.
   */
  @Serializable
  public enum class Screen {
    @SerialName(value = "short_term_goal_details")
    SHORT_TERM_GOAL_DETAILS,
    @SerialName(value = "long_term_goal_details")
    LONG_TERM_GOAL_DETAILS,
  }
}
