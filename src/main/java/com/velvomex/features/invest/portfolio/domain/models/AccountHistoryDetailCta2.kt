package com.velvomex.features.invest.portfolio.domain.models

/** A history detail's action: the path it calls and its button text. */
data class AccountHistoryDetailCta2(
    val path: String,
    val text: String,
)
