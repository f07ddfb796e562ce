/*
 * Holds the home flow failure outcomes; HomeFlow.onComplete reports NOT_ELIGIBLE.
 */
package com.velvomex.features.checking.home.ui.mvp.contract

interface HomeFlowContract {
    enum class HomeFlowFailureStatus {
        FAILURE,
        NOT_ELIGIBLE,
        GATEWAY_FAILURE
    }
}
