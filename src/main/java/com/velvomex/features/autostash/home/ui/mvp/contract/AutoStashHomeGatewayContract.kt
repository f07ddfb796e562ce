package com.velvomex.features.autostash.home.ui.mvp.contract

internal interface AutoStashHomeGatewayContract {

    /**
     * This is an enumeration for Status of the failure.
     */
    enum class FailureStatus {
        /**
         * DISPOSED marks a cancelled request. The flow presenter ignores it, while FAILED is
         * reported.
         */
        DISPOSED,
        FAILED
    }
}
