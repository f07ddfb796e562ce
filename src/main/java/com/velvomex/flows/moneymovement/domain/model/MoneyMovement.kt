/*
 * Immutable snapshot of a money movement: the chosen source and destination, the candidates for
 * each, the minimum amount, any automated transfer, the source-to-destination paths and disclosure
 * text.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.api.transferrouter.model.AutomatedTransfer
import com.velvomex.coremodels.model.Money

/**
 * availableSources is non-null, but availableDestinations may be null.
 */
data class MoneyMovement(
    val source: MoneyMovementSource?,
    val availableSources: List<MoneyMovementSource>,
    val destination: MoneyMovementDestination?,
    val availableDestinations: List<MoneyMovementDestination>?,
    val minTransferAmount: Money?,
    val automatedTransfers: AutomatedTransfer?,
    val paths: List<MoneyMovementPath>,
    val disclosure: CharSequence?
)
