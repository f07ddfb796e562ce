/*
 * Holds one account-history entry read from JSON; every field is required except value, which may
 * be null or absent.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class AccountHistoryItem(
  val type: AccountHistoryItemType,
  val title: String,
  val subtitle: AccountHistoryItemSubTitle,
  val value: String?,
  val subvalue: String,
  val details: AccountHistoryDetail,
  val isPending: Boolean,
  val createdAt: ZonedDateTime,
)
