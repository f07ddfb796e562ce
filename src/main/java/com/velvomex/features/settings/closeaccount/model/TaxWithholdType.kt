/*
 * Selects whether a withholding choice applies to federal or state tax.
 */
package com.velvomex.features.settings.closeaccount.model

enum class TaxWithholdType {
    FEDERAL, STATE,
}
