/*
 * Enumerates two origin values for the auto-invest flow: STATE_ZERO and UNKNOWN.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

enum class SetAutoInvestOrigin {
    STATE_ZERO,
    UNKNOWN,
}
