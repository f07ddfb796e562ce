/*
 * A two-state switch, ON or OFF, held by DividendReinvestment2.
 */
package com.velvomex.features.invest.settings.drip.domain.model

enum class Setting {
    ON,
    OFF
}
