package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonClass

/**
 * [Automations] holds the available and the scheduled [Automation]s.
 */
@JsonClass(generateAdapter = true)
data class Automations(
  /**
   * Represents the list of the available [Automation]s.
   */
  val availableAutomations: List<Automation>,
  /**
   * Represents the list of the scheduled [Automation]s.
   */
  val scheduledAutomations: List<Automation>
)
