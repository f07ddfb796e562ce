package com.velvomex.client.financialplans.model.error

/**
 * A financial plans call that failed without a readable server error: what it threw (a 5xx status
 * arrives as ServerOfflineException, an unreadable body as its parse failure).
 */
data class ErrorResult(
    val throwable: Throwable,
) : FinancialPlanErrorBase
