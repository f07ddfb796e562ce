/*
 * Holds one scheduled transfer's amount, frequency, status and next date, all required and
 * non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class RecurringTransfer(
  val amount: Money,
  val frequency: RecurringTransferFrequency,
  val status: RecurringTransferStatus,
  val nextTransferDate: LocalDate,
)
