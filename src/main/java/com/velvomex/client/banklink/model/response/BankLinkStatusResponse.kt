/*
 * Wraps the status record of a bank link under the name link.
 */
package com.velvomex.client.banklink.model.response

data class BankLinkStatusResponse(
    val link: BankLinkStatusResponseLink
)
