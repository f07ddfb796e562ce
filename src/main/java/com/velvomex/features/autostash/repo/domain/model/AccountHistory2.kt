package com.velvomex.features.autostash.repo.domain.model

/**
 * One section of an account's history: its title and the items under it.
 */
data class AccountHistory2(
    val sectionTitle: String,
    val items: List<AccountHistoryItem2>,
)
