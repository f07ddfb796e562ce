/*
 * A second singleton event of the Plaid bank verification screen's sealed event type.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

object BankLinkModelSecond : PlaidBankVerificationUiState.PlaidBankVerificationEvent
