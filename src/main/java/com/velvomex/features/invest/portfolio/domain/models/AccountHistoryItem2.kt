/*
 * Carries one history entry's display text, detail, pending flag and creation time; only value may
 * be null.
 */
package com.velvomex.features.invest.portfolio.domain.models

import java.time.ZonedDateTime

data class AccountHistoryItem2(
    val type: AccountHistoryItemType,
    val title: String,
    val subTitle: AccountHistoryItemSubTitle2,
    val value: String?,
    val subValue: String,
    val detail: AccountHistoryDetail,
    val isPending: Boolean,
    val createdAt: ZonedDateTime,
)
