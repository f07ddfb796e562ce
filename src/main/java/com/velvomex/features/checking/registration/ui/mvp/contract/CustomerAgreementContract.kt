/*
 * Lists customer agreement completion outcomes, with ineligibility kept distinct from plain
 * failure.
 */
package com.velvomex.features.checking.registration.ui.mvp.contract

interface CustomerAgreementContract {
    enum class CompleteStatus {
        SUCCESS,
        FAILURE,
        FAILURE_INELIGIBLE
    }
}
