/*
 * Sealed set of Plaid link outcomes, so a `when` over them must cover success, cancellation,
 * dismissal and reportable error.
 */
package com.velvomex.flows.banklink.manager

import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest

sealed interface PlaidLinkResult {
    data class PlaidLinkSuccess(val accounts: List<Any>, val plaidPublicToken: String) : PlaidLinkResult
    object Cancelled: PlaidLinkResult
    object Dismissed: PlaidLinkResult
    /**
     * Both fields are nullable, so an error may carry a report, a message, both or neither.
     */
    data class ReportableBankLinkError(val request: BankLinkErrorReportRequest?, val errorMessage: String?): PlaidLinkResult
}
