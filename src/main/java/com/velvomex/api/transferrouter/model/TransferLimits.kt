/*
 * Pairs transfer limits with their effective limit and an optional screen.
 */
package com.velvomex.api.transferrouter.model

data class TransferLimits (
    val limits: List<TransferLimit>,
    val effectiveLimit: EffectiveLimit,
    val screen: TransferLimitScreen?
)
