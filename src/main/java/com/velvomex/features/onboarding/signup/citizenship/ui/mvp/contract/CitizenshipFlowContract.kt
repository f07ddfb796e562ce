/*
 * Defines four FlowStatus outcomes; CitizenshipFlow only ever records SUCCESS or FAILURE.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

internal interface CitizenshipFlowContract {

    enum class FlowStatus {
        SUCCESS,
        FAILURE,
        VISA_FAILURE,
        TIER_UPGRADE_REQUIRED
    }
}
