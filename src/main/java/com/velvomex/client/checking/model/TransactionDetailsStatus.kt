package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Only expectedSettledOn may be null. type and updatedAt are required.
 */
@JsonClass(generateAdapter = true)
public data class TransactionDetailsStatus(
  public val type: TransactionStatusType,
  public val updatedAt: ZonedDateTime,
  /**
   * The date the transaction is expected to settle on, when known.
   */
  public val expectedSettledOn: LocalDate?,
)
