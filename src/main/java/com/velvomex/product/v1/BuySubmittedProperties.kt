/*
 * Describes a submitted buy as a kotlinx-serializable payload, with each enum constant encoded as
 * its snake_case SerialName string rather than its Kotlin name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * frequencySchedule and origin default to null, so input may omit them; whether those nulls are
 * written on encode depends on the Json encodeDefaults setting.
 */
@Serializable
public class BuySubmittedProperties(
  public val amount: Double,
  public val currency: String,
  public val destination: Destination,
  @SerialName("destination_management_type")
  public val destinationManagementType: DestinationManagementType,
  @SerialName("frequency_type")
  public val frequencyType: FrequencyType,
  @SerialName("frequency_schedule")
  public val frequencySchedule: FrequencySchedule? = null,
  public val origin: Origin? = null,
) {
  /**
   * Constants can be renamed without changing the wire value, but input strings outside the listed
   * names make decoding fail.
   */
  @Serializable
  public enum class Destination {
    @SerialName("personal_brokerage")
    PERSONAL_BROKERAGE,
    @SerialName("roth_ira")
    ROTH_IRA,
    @SerialName("traditional_ira")
    TRADITIONAL_IRA,
    @SerialName("custodial")
    CUSTODIAL,
  }

  @Serializable
  public enum class DestinationManagementType {
    @SerialName("self_directed")
    SELF_DIRECTED,
    @SerialName("robo")
    ROBO,
  }

  @Serializable
  public enum class FrequencyType {
    @SerialName("auto")
    AUTO,
    @SerialName("one_time")
    ONE_TIME,
  }

  @Serializable
  public enum class FrequencySchedule {
    @SerialName("biweekly")
    BIWEEKLY,
    @SerialName("weekly")
    WEEKLY,
    @SerialName("monthly")
    MONTHLY,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
  }
}
