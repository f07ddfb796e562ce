/*
 * Holds one money amount as the overall budget.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class OverallBudget internal constructor(
    val amount: MoneyLegacy,
)
