package com.velvomex.client.referral.model

/**
 * Represents the detailed status of a referred user.
 */
enum class ReferredDetailStatus{
    INVITE_SENT,
    AWAITING_FUNDING,
    INITIATED_FUNDING,
    COMPLETE
}
