/*
 * Pairs a spending category type with its display name for JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TransactionCategory(
  public val type: SpendingCategory,
  public val name: String,
)
