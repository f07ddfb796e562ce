/*
 * Route from one source URI to one destination URI, with that route's minimum amount, optional
 * availability text and an optional fee.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.coremodels.model.Money
import java.net.URI

/**
 * The fee type is PathFee2, not the Fee used by sources and destinations.
 */
data class MoneyMovementPath(
    val sourceUri: URI,
    val destinationUri: URI,
    val minTransferAmount: Money,
    val transferAvailability: String?,
    val fee: PathFee2?
)
