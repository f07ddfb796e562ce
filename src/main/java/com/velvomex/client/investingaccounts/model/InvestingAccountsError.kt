package com.velvomex.client.investingaccounts.model

/**
 * An investing accounts call that failed without a readable server error: what it threw (a 5xx
 * status arrives as ServerOfflineException).
 */
data class InvestingAccountsError(
    val throwable: Throwable,
) : InvestingAccountModel
