/*
 * Holds a transfer awaiting confirmation; RecurringTransferConfirmationJsonAdapter requires all
 * five fields to be present and non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class RecurringTransferConfirmation(
  val source: RecurringTransferSource,
  val destination: RecurringTransferDestination,
  val amount: Money,
  val frequency: RecurringTransferFrequency,
  val startDate: LocalDate,
)
