package com.velvomex.api.referral.model

/**
 * Represent the current status of a referred user
 */
enum class ReferredDetailStatus {
    INVITE_SENT,

    AWAITING_FUNDING,
    INITIATED_FUNDING,

    COMPLETE
}
