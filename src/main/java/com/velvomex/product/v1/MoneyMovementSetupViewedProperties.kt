/*
 * Holds a serializable record of an amount, a currency and a set of enum-typed choices, encoded
 * with kotlinx.serialization. The four required fields come first; the six nullable fields default
 * to null, so a decoder can accept input that omits them. Each enum constant is read and written
 * as the snake_case string in its @SerialName, not its Kotlin name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MoneyMovementSetupViewedProperties(
  public val amount: Double,
  public val currency: String,
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("frequency_type")
  public val frequencyType: FrequencyType,
  public val destination: Destination? = null,
  @SerialName("destination_management_type")
  public val destinationManagementType: DestinationManagementType? = null,
  @SerialName("frequency_schedule")
  public val frequencySchedule: FrequencySchedule? = null,
  public val origin: Origin? = null,
  public val source: Source? = null,
  @SerialName("source_management_type")
  public val sourceManagementType: SourceManagementType? = null,
) {
  @Serializable
  public enum
  class Destination {
    /**
     * Destination and Source share several wire strings, such as roth_ira and bank, but are
     * separate types, so a value cannot move between them without mapping.
     */
    @SerialName("roth_ira")
    ROTH_IRA,

    @SerialName("traditional_ira")
    TRADITIONAL_IRA,

    @SerialName("personal_brokerage")
    PERSONAL_BROKERAGE,

    @SerialName("custodial")
    CUSTODIAL,

    @SerialName("retirement")
    RETIREMENT,

    @SerialName("bank")
    BANK,

    @SerialName("external_bank")
    EXTERNAL_BANK,
  }

  @Serializable
  public enum
  class DestinationManagementType {
    /**
     * Same constants as SourceManagementType, kept as a distinct type.
     */
    @SerialName("robo")
    ROBO,

    @SerialName("self_directed")
    SELF_DIRECTED,
  }

  @Serializable
  public enum
  class FlowType {
    @SerialName("add_cash")
    ADD_CASH,

    @SerialName("money_movement")
    MONEY_MOVEMENT,
  }

  @Serializable
  public enum
  class FrequencySchedule {
    /**
     * With default Json settings, decoding a string not listed here, such as daily, throws a
     * SerializationException.
     */
    @SerialName("weekly")
    WEEKLY,

    @SerialName("biweekly")
    BIWEEKLY,

    @SerialName("monthly")
    MONTHLY,
  }

  @Serializable
  public enum
  class FrequencyType {
    @SerialName("auto")
    AUTO,

    @SerialName("one_time")
    ONE_TIME,
  }

  @Serializable
  public enum
  class Origin {
    @SerialName("rail")
    RAIL,

    @SerialName("deeplink")
    DEEPLINK,
  }

  @Serializable
  public enum
  class Source {
    @SerialName("external_bank")
    EXTERNAL_BANK,

    @SerialName("debit_card")
    DEBIT_CARD,

    @SerialName("mobile_check")
    MOBILE_CHECK,

    @SerialName("e_cash")
    E_CASH,

    @SerialName("payroll")
    PAYROLL,

    @SerialName("roth_ira")
    ROTH_IRA,

    @SerialName("traditional_ira")
    TRADITIONAL_IRA,

    @SerialName("personal_brokerage")
    PERSONAL_BROKERAGE,

    @SerialName("custodial")
    CUSTODIAL,

    @SerialName("retirement")
    RETIREMENT,

    @SerialName("bank")
    BANK,
  }

  @Serializable
  public enum
  class SourceManagementType {
    @SerialName("robo")
    ROBO,

    @SerialName("self_directed")
    SELF_DIRECTED,
  }
}
