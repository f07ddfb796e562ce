/*
 * Holds the six non-null values needed to create an automation schedule;
 * @JsonClass(generateAdapter = true) lets Moshi find CreateAutomationScheduleRequestJsonAdapter by
 * name.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonClass
import com.velvomex.client.orders.model.UserId
import com.velvomex.client.orders.model.path.Path
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CreateAutomationScheduleRequest(
  val userId: UserId,
  val source: Path,
  val destination: Path,
  val allocation: Allocation,
  val frequency: AutomationFrequencyType,
  val startDate: LocalDate,
)
