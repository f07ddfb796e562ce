/*
 * Partition snapshot implementing PartitionBase, plus an optional goal summary whose completeness
 * derives from its percentage.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PartitionId
import com.velvomex.utils.MoneyLegacy

data class PartitionView(
  override val id: PartitionId,
  override val name: String,
  override val type: PartitionType,
  override val balance: MoneyLegacy,
  override val normalizedName: String,
  val goal: GoalView?
) : PartitionBase {

  data class GoalView(
    val dateFormatted: String?,
    val percentage: Int?,
    val amount: MoneyLegacy?
  ) {
    /**
     * A null percentage counts as incomplete; 100 or 120 is complete, while 99 is not.
     */
    val isComplete: Boolean get() = percentage != null && percentage >= 100
  }
}
