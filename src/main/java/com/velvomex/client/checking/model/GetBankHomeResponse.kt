package com.velvomex.client.checking.model

/**
 * The bank home screen: its next step and tiles.
 */
data class GetBankHomeResponse(
    val bankHome: BankHome,
)
