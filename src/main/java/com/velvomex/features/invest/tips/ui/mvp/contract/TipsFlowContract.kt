/*
 * Results a tips flow reports to its listener, such as an unknown tip.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract

internal class TipsFlowContract {
    enum class TipsFlowResult {

        UNKNOWN_TIP,
        PERSONAL_BROKERAGE_NOT_FOUND
    }
}
