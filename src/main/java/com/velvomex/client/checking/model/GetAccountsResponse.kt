package com.velvomex.client.checking.model

/**
 * The user's checking accounts; the list may be empty.
 */
data class GetAccountsResponse(
    val accounts: List<Account>,
)
