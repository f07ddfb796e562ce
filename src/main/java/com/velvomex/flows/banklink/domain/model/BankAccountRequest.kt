package com.velvomex.flows.banklink.domain.model

/**
 * The microdeposit link request: the entered data, which the body mapper turns into the client's request body.
 */
data class BankAccountRequest(val data: BankAccountRequestData)
