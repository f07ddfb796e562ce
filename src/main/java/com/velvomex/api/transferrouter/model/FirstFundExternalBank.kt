/*
 * Pairs an external bank's link state with a Source that may be null.
 */
package com.velvomex.api.transferrouter.model

data class FirstFundExternalBank(
    val externalBankState: FirstFundExternalBankState,
    val source: Source?,
)
