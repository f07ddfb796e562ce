/*
 * A kotlinx.serialization data shape for a withdraw setup: six required fields and three optional
 * ones, with every enum constant written to and read from the wire as its snake_case SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only three JSON keys are renamed to snake_case; the rest keep their Kotlin names. The last three
 * parameters default to null, so decoding succeeds when their keys are absent.
 */
@Serializable
public class WithdrawSetupSubmittedProperties(
  public val amount: Double,
  public val currency: String,
  public val destination: Destination,
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("frequency_type")
  public val frequencyType: FrequencyType,
  public val source: Source,
  @SerialName("frequency_schedule")
  public val frequencySchedule: FrequencySchedule? = null,
  public val origin: Origin? = null,
  @SerialName("source_management_type")
  public val sourceManagementType: SourceManagementType? = null,
) {
  @Serializable
  public enum class Destination {
    @SerialName("external_bank")
    EXTERNAL_BANK,
    @SerialName("debit_card")
    DEBIT_CARD,
  }

  /**
   * With a single constant, any other flow_type string fails to decode.
   */
  @Serializable
  public enum class FlowType {
    @SerialName("money_movement")
    MONEY_MOVEMENT,
  }

  /**
   * Nothing ties this to frequencyType, so a schedule may appear with ONE_TIME or be missing for
   * AUTO.
   */
  @Serializable
  public enum class FrequencySchedule {
    @SerialName("weekly")
    WEEKLY,
    @SerialName("biweekly")
    BIWEEKLY,
    @SerialName("monthly")
    MONTHLY,
  }

  @Serializable
  public enum class FrequencyType {
    @SerialName("auto")
    AUTO,
    @SerialName("one_time")
    ONE_TIME,
  }

  @Serializable
  public enum class Origin {
    @SerialName("rail")
    RAIL,
    @SerialName("deeplink")
    DEEPLINK,
  }

  /**
   * For example, PERSONAL_BROKERAGE is written and read as personal_brokerage.
   */
  @Serializable
  public enum class Source {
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
  public enum class SourceManagementType {
    @SerialName("robo")
    ROBO,
    @SerialName("self_directed")
    SELF_DIRECTED,
  }
}
