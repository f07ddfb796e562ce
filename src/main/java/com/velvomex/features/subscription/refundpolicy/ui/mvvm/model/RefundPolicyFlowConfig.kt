/*
 * Holds the reason type that is passed on to the refund policy fragment.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.model

data class RefundPolicyFlowConfig(val refundPolicyReasonType: RefundPolicyReasonType) {

    enum class RefundPolicyReasonType {
        BILLING_FREQUENCY_CHANGE,
        SUBSCRIPTION_CHANGE
    }

}
