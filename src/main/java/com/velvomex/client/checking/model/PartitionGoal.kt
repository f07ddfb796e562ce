/*
 * A partition goal is exactly one of four cases: an amount, an amount with a date, a date alone,
 * or Empty.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

public sealed class PartitionGoal {
  @JsonClass(generateAdapter = true)
  public data class Amount(
    public val amount: Money2,
  ) : PartitionGoal()

  @JsonClass(generateAdapter = true)
  public data class AmountAndDate(
    public val amount: Money2,
    public val date: LocalDate,
  ) : PartitionGoal()

  @JsonClass(generateAdapter = true)
  public data class Date(
    public val date: LocalDate,
  ) : PartitionGoal()

  /**
   * Empty is a singleton that carries no data, so every use of it refers to the same instance.
   */
  public object Empty : PartitionGoal()
}
