package com.velvomex.features.invest.portfolio.domain.models

/**
 * A history item's detail: its title, the optional action (e.g. cancel a pending order) and its fields, as the
 * brokerage's detail mapper builds it.
 */
data class AccountHistoryDetail(
    val title: String,
    val cta: AccountHistoryDetailCta2?,
    val fields: List<AccountHistoryField2>,
)
