/*
 * Models a partition goal as amount and date, amount alone, date alone, or unknown.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

sealed class PartitionGoal
  {
  data class AmountAndDate(val amount: MoneyLegacy, val date: LocalDate) : PartitionGoal()

  data class Amount(val amount: MoneyLegacy) : PartitionGoal()
  data class Date(val date: LocalDate) : PartitionGoal()
  // Singleton case that carries no amount or date.
  object Unknown : PartitionGoal()
}
