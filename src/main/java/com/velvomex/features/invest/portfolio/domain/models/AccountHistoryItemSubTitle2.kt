package com.velvomex.features.invest.portfolio.domain.models

/** A history item's subtitle and the style it shows in. */
data class AccountHistoryItemSubTitle2(
    val text: String,
    val style: String,
)
