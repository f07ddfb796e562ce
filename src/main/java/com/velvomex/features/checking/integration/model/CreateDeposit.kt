/*
 * Holds a deposit amount with the front and back check images as strings.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class CreateDeposit(
    val amount: MoneyLegacy,
    val imageFront: String,
    val imageBack: String,
)
