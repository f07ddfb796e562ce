/*
 * Holds the properties of a money movement limits view as a kotlinx.serialization class, with the
 * amount, the currency, the source and destination account kinds, and optional management, flow
 * and origin details. Every property is private and has no getter, so the values can only be read
 * back by serializing the object. Each enum constant carries a @SerialName, so the snake_case
 * strings are what appear on the wire.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first four parameters have no default, so decoding fails when any of them is missing. The
 * nullable ones default to null, and with the default Json settings they are left out when
 * encoding.
 */
@Serializable
public class MoneyMovementLimitsViewedProperties(
  private val amount: Double,
  private val currency: String,
  private val destination: Destination,
  private val source: Source,
  @SerialName(value = "destination_management_type")
  private val destinationManagementType: DestinationManagementType? = null,
  @SerialName(value = "flow_type")
  private val flowType: FlowType? = null,
  @SerialName(value = "origin")
  private val origin: `Origin`? = null,
  @SerialName(value = "source_management_type")
  private val sourceManagementType: SourceManagementType? = null,
) {
  /**
   * Source and Destination list the same eight values, but they are separate types, so one cannot
   * be passed where the other is expected.
   */
  @Serializable
  public enum class Destination {
    @SerialName(value = "personal_brokerage")
    PERSONAL_BROKERAGE,
    @SerialName(value = "traditional_ira")
    TRADITIONAL_IRA,
    @SerialName(value = "roth_ira")
    ROTH_IRA,
    @SerialName(value = "custodial")
    CUSTODIAL,
    @SerialName(value = "retirement")
    RETIREMENT,
    @SerialName(value = "bank")
    BANK,
    @SerialName(value = "external_bank")
    EXTERNAL_BANK,
    @SerialName(value = "debit_card")
    DEBIT_CARD,
  }

  @Serializable
  public enum class Source {
    @SerialName(value = "personal_brokerage")
    PERSONAL_BROKERAGE,
    @SerialName(value = "traditional_ira")
    TRADITIONAL_IRA,
    @SerialName(value = "roth_ira")
    ROTH_IRA,
    @SerialName(value = "custodial")
    CUSTODIAL,
    @SerialName(value = "retirement")
    RETIREMENT,
    @SerialName(value = "bank")
    BANK,
    @SerialName(value = "external_bank")
    EXTERNAL_BANK,
    @SerialName(value = "debit_card")
    DEBIT_CARD,
  }

  /**
   * Decoding a string that matches none of the serial names throws instead of producing null.
   */
  @Serializable
  public enum class SourceManagementType {
    @SerialName(value = "robo")
    ROBO,
    @SerialName(value = "self_directed")
    SELF_DIRECTED,
  }

  @Serializable
  public enum class DestinationManagementType {
    @SerialName(value = "robo")
    ROBO,
    @SerialName(value = "self_directed")
    SELF_DIRECTED,
  }

  @Serializable
  public enum class `Origin` {
    @SerialName(value = "rail")
    RAIL,
    @SerialName(value = "deeplink")
    DEEPLINK,
  }

  /**
   * This enum has a single constant, so a non-null flowType always encodes as "money_movement".
   */
  @Serializable
  public enum class FlowType {
    @SerialName(value = "money_movement")
    MONEY_MOVEMENT,
  }
}
