package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.Json

/**
 * The keys for different insurance question pages
 */
public enum class InsurancePageKey {
  /**
   * The key representing the confirm information step.
   */
  @Json(name = "confirm_information")
  CONFIRM_INFORMATION,

  /**
   * The key representing the address step.
   */
  @Json(name = "address")
  ADDRESS,

  /**
   * The key representing the insurance type step
   */
  @Json(name = "insurance_type")
  INSURANCE_TYPE,

  /**
   * The key representing the dog biting step
   */
  @Json(name = "dog_biting_history")
  DOG_BITING_HISTORY,

  /**
   * The key representing the alarm system step
   */
  @Json(name = "alarm_system")
  ALARM_SYSTEM,

  /**
   * The key representing the property type step
   */
  @Json(name = "property_type")
  PROPERTY_TYPE,

  /**
   * The key representing the square footage step
   */
  @Json(name = "square_footage")
  SQUARE_FOOTAGE,

  /**
   * The key representing the primary residence step
   */
  @Json(name = "primary_residence")
  PRIMARY_RESIDENCE,

  /**
   * The key representing the paying mortgage step
   */
  @Json(name = "paying_mortgage")
  PAYING_MORTGAGE,

  /**
   * The key representing the single family step
   */
  @Json(name = "single_family")
  SINGLE_FAMILY,
}
