/*
 * Whether direct deposit is active, plus its latest transaction, which may be null.
 */
package com.velvomex.features.checking.integration.model

data class DirectDepositStatus(
    val active: Boolean,
    val latestTransaction: DirectDepositTransaction?,
)
