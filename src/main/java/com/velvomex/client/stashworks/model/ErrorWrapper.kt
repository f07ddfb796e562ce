package com.velvomex.client.stashworks.model

/**
 * A StashWorks call that failed without a readable server error: what it threw (a 5xx status
 * arrives as ServerOfflineException).
 */
data class ErrorWrapper(
    val throwable: Throwable,
) : StashworksModel
