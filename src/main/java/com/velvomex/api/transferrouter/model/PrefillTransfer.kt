/*
 * Bundles a prefilled transfer: an optional source, destination, amount, optional automated
 * transfer and limits.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class PrefillTransfer(
    val source: Source?,
    val destination: Destination,
    val amount: Money,
    val automatedTransfers: com.velvomex.api.transferrouter.model.AutomatedTransfer?,
    val limits: PrefillLimits
)
