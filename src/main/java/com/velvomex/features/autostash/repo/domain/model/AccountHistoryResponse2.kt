package com.velvomex.features.autostash.repo.domain.model

/**
 * An account's transfer history, in the sections the server groups it into.
 */
data class AccountHistoryResponse2(
    val accountHistory: List<AccountHistory2>,
)
