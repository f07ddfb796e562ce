package com.velvomex.internal.models

/**
 * The allowable values that tell us if a given user is a permanent U.S. resident
 */
enum class PermanentResidentStatus {
  /**
   * Indicates a customer _is_ a permanent U.S. resident
   */
  YES,

  /**
   * Indicates a customer is _not_ a permanent U.S. resident
   */
  NO
}
