package com.velvomex.flows.banklink.ui.mvvm.model

/**
 * The only instance; an object, as the sealed event type admits Kotlin members only.
 */
object BankLinkModelFirst : PlaidBankVerificationUiState.PlaidBankVerificationEvent
