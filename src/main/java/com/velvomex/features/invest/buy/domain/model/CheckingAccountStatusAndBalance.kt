/*
 * Pairs a checking account's status with its balance in one value.
 */
package com.velvomex.features.invest.buy.domain.model

data class CheckingAccountStatusAndBalance(
    val status: CheckingAccountStatus,
    val balance: CheckingAccountBalance,
)
