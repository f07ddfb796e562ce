/*
 * Groups history items under a title and an optional detail.
 */
package com.velvomex.features.invest.portfolio.domain.models

class AccountHistorySection(
    val title: String,
    val detail: AccountHistoryDetail?,
    val items: List<AccountHistoryItem2>,
)
