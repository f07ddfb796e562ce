/*
 * Holds an account's type as an immutable value, compared by content.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class Account2(
    val type: AccountType,
)
