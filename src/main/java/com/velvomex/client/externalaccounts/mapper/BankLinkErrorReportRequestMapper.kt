/*
 * Converts the banklink domain error report request into the externalaccounts request body.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest as DomainBankLinkErrorReportRequest
import com.velvomex.client.externalaccounts.model.BankLinkErrorReportRequest

class BankLinkErrorReportRequestMapper(
    private val bankLinkErrorMapper: BankLinkErrorMapper
) {
    /**
     * The session and institution ids are copied as is. The nested error is delegated to
     * BankLinkErrorMapper.
     */
    fun map(domainModel: DomainBankLinkErrorReportRequest) =
        BankLinkErrorReportRequest(
            linkSessionId = domainModel.linkSessionId,
            plaidInstitutionId = domainModel.plaidInstitutionId,
            error = bankLinkErrorMapper.map(domainModel.error)
        )
}
