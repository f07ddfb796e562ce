package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * category is the only nullable property. Every other property must be present and non-null in the
 * JSON.
 */
@JsonClass(generateAdapter = true)
public data class Transaction(
  public val id: TransactionId,
  public val posted: LocalDate,
  /**
   * User-friendly description of the transaction type
   */
  public val typeDescription: String,
  public val memo: String,
  public val status: TransactionStatusType,
  /**
   * When `true`, the `amount` is interpreted as a credit to the account,
   * and when `false`, it's a debit.
   */
  public val isCredit: Boolean,
  public val amount: Money,
  public val category: TransactionCategory?,
)
