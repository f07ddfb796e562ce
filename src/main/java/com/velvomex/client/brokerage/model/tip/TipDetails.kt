package com.velvomex.client.brokerage.model.tip

/**
 * What a tip recommends: its securities, in the order given.
 */
data class TipDetails(
    val securities: List<TipSecurity>
)
