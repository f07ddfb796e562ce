/*
 * The data returned for a successful deposit: the check amount paired with its DepositSetup.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract

import com.velvomex.features.checking.integration.model.DepositSetup
import com.velvomex.utils.MoneyLegacy

data class SuccessResult(
    val checkAmount: MoneyLegacy,
    val depositSetup: DepositSetup
)
