/*
 * Pairs a checking account's available and pending amounts as Money2.
 */
package com.velvomex.features.invest.buy.domain.model

import com.velvomex.internal.models.Money2

data class CheckingAccountBalance(
    val available: Money2,
    val pending: Money2
)
