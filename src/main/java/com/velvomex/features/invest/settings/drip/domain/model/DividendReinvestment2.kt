/*
 * Wraps one reinvestment Setting; toString prints the name DividendReinvestment.
 */
package com.velvomex.features.invest.settings.drip.domain.model

data class DividendReinvestment2 (
    val setting: Setting
) {
    override fun toString(): String = "DividendReinvestment(setting=$setting)"
}
