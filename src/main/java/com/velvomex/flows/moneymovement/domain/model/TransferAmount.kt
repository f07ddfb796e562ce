/*
 * Holds a transfer amount together with optional min and max limits, source and destination.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.coremodels.model.Money

data class TransferAmount(
    val amount: Money,

    val minLimit: Money?,

    val maxLimit: Money?,

    val source: MoneyMovementSource?,

    val destination: MoneyMovementDestination?,
)
