/*
 * Pairs two typed AmountValue inputs as a subtype of the sealed AmountsHolderBase.
 */
package com.velvomex.features.bankmanage.ui.mvp.model

data class AmountsHolder(
    val amount1: AmountValue,
    val amount2: AmountValue
) : AmountsHolderBase()
