package com.velvomex.features.verification.ui.mvp.model

/**
 * Determines the action that should be done by [DocumentVerificationFlowView]
 */
enum class VerificationAction {
    SELF_CURE,
    DOCUMENT_UPLOAD,
    /**
     * Requested by InvestTradingBlockedViewBridge.finishFlow to continue after the blocked flow.
     */
    GET_NEXT_STEP
}
