/*
 * Combines a funded state with external bank details, which may be null.
 */
package com.velvomex.api.transferrouter.model

data class FirstFundStatus(
    val fundedState: FundedState,
    val externalBank: FirstFundExternalBank?,
)
