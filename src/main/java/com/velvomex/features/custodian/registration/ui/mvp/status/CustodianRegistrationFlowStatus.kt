/*
 * Outcomes of custodial registration: plain success or failure, a failure that carries a message,
 * or a success that names where to navigate next.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianRegistrationFlowStatus {
    SUCCESS,
    FAILURE,
    FAILURE_WITH_MESSAGE,
    SUCCESS_NAVIGATE_TRADING_BLOCKED,
    SUCCESS_NAVIGATE_RETIRE,
    SUCCESS_NAVIGATE_INVEST,
    SUCCESS_NAVIGATE_HOME,
    SUCCESS_NAVIGATE_TIER_UPGRADE,
}
