package com.velvomex.referral.ui.mvp.contract

/**
 * Enum used to keep track of what action the referral agreement workflow
 * is currently trying to complete.
 */
enum class ReferralAgreementType {
    /**
     * With DEFAULT, onAgreementResponse in ReferralFlow only hides loading.
     */
    DEFAULT,
    TEXT_INVITE,
    SHARE_OPTION
}
