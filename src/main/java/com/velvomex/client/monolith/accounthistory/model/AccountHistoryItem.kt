/*
 * Models one account history entry with its type, deep link, texts, detail view, pending flag and
 * creation time, where only value and subvalue may be null.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * createdAt can only be parsed by a Moshi that has a ZonedDateTime adapter, such as the one
 * AccountHistoryMoshiFactory adds.
 */
@JsonClass(generateAdapter = true)
data class AccountHistoryItem(
    val type: AccountHistoryItemType,
    @Json(name = "deep_link") val deepLink: String,
    val title: String,
    @Json(name = "subtitle") val subTitle: AccountHistoryItemSubTitle,
    val value: String?,
    @Json(name = "subvalue") val subValue: String?,
    @Json(name = "details") val detail: AccountHistoryDetail,
    @Json(name = "is_pending") val isPending: Boolean,
    @Json(name = "created_at") val createdAt: ZonedDateTime
)
