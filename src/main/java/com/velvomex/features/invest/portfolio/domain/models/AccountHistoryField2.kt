package com.velvomex.features.invest.portfolio.domain.models

/** One labelled value of a history detail. */
data class AccountHistoryField2(
    val text: String,
    val value: String,
)
