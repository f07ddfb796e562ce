/*
 * Pairs a bank link's status with a reason that may be null.
 */
package com.velvomex.client.banklink.model.response

data class BankLinkStatusResponseLink(
    val status: BankLinkResponseStatus,
    val reason: BankLinkResponseReason?,
)
