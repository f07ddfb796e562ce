/*
 * Pairs an account's available and pending amounts, both held as MoneyLegacy values.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.utils.MoneyLegacy

data class AccountBalance(
    val available: MoneyLegacy,
    val pending: MoneyLegacy
)
