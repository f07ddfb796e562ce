/*
 * Wraps an AddCashDebitTransfer as the request body's single debitTransfer field.
 */
package com.velvomex.api.onboarding.model.request

import com.velvomex.api.onboarding.model.AddCashDebitTransfer

data class AddCashDebitTransferRequest(
    val debitTransfer: AddCashDebitTransfer
)
