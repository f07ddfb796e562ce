/*
 * Pairs an account's status with its balance; both are required when decoded.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountStatusAndBalance(
    val status: AccountStatus,
    val balance: AccountBalance,
)
