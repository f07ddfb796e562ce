/*
 * Names the close-account flow's steps and end states. Alongside the screens it includes terminal
 * outcomes such as CANCELED and two completion variants.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

/**
 * The steps of the close-account flow.
 */
enum class CloseAccountStep {
    INTRO_STEP,
    INVESTMENT_ACCOUNTS_STEP,
    BANK_ACCOUNT_STEP,
    RETIRE_ACCOUNT_STEP,
    TAX_FORM_STEP,
    TAX_CONFIRMATION_STEP,
    ADD_PAYMENT_METHOD_STEP,
    MANUAL_STEP,
    PROCESS_CLOSING_STEP,
    CANCELED,
    RETENTION_OFFER_REDEEMED,
    CLOSE_CONFIRMATION_STEP,
    COMPLETED,
    COMPLETED_LEGACY_USER,
}
