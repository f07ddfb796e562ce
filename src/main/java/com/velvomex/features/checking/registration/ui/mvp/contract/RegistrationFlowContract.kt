/*
 * Registration flow outcomes, where two variants pair success or failure with navigating to stash
 * home.
 */
package com.velvomex.features.checking.registration.ui.mvp.contract

interface RegistrationFlowContract {
    enum class RegistrationFlowStatus {
        SUCCESS,
        FAILURE,
        SUCCESS_NAVIGATE_STASH_HOME,
        FAILURE_NAVIGATE_STASH_HOME
    }
}
