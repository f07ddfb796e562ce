package com.velvomex.alnozo.settings.ui.model

/**
 * Which contact detail ContactVerificationActivity verifies, and whether it is edited first.
 */
enum class VerificationMode {
    EMAIL_VERIFY,
    EMAIL_EDIT_AND_VERIFY,
    PHONE_VERIFY,
    PHONE_EDIT_AND_VERIFY,
}
