/*
 * Holds the two gateway failure outcomes; HomeFlow ignores DISPOSED and shows a spinner on FAILED.
 */
package com.velvomex.features.checking.home.ui.mvp.contract

interface AccountGatewayContract {
    enum class FailureStatus {
        DISPOSED,
        FAILED
    }
}
