/*
 * Holds one MoneyLegacy amount and has no behavior of its own.
 */
package com.velvomex.api.onboarding.model

import com.velvomex.utils.MoneyLegacy

data class AddCashDebitTransfer(
    val amount: MoneyLegacy
)
