package com.velvomex.api.alnozo.model

/**
 * One titled section of account history; items keep the order they were given in. pdfLink is the
 * section's statement, when it has one.
 */
data class AccountHistory(
    val sectionTitle: String,
    val items: List<AccountHistoryItem>,
    val pdfLink: String? = null
)
