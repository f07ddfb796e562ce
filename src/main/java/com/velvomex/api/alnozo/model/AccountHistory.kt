package com.velvomex.api.alnozo.model

/**
 * One titled section of account history; items keep the order they were given in.
 */
data class AccountHistory(
    val sectionTitle: String,
    val items: List<AccountHistoryItem>
)
