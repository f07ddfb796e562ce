/*
 * Declares the two-valued funded flag that FirstFundStatus holds as fundedState.
 */
package com.velvomex.api.transferrouter.model

enum class FundedState {
    FUNDED,

    UNFUNDED
}
