/*
 * A single direct deposit transaction, holding its date and a MoneyLegacy amount.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

data class DirectDepositTransaction(
    val date: LocalDate,
    val amount: MoneyLegacy
)
