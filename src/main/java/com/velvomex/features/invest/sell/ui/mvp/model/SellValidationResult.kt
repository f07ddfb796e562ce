/*
 * Validation outcome: proceed with the sell, or raise the sell-all warning.
 */
package com.velvomex.features.invest.sell.ui.mvp.model

sealed class SellValidationResult {

    object SellProceed : SellValidationResult()

    sealed class SellWarning : SellValidationResult() {
        object SellAllWarning : SellWarning()
    }

}
