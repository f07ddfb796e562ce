package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.YearMonth

/**
 * A monthly checking statement of an account. Only id may be absent or null (the statement is
 * then only known by its [yearMonth]). The other four fields are required.
 */
@JsonClass(generateAdapter = true)
data class Statement(
  val yearMonth: YearMonth,

  val accountId: AccountId,

  val periodStart: LocalDate,

  val periodEnd: LocalDate,

  val id: StatementId?
)
