/*
 * Converts the externalaccounts ActiveBankAccount into the banklink domain model.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.ActiveBankAccount
import com.velvomex.client.externalaccounts.model.ActiveBankAccount as ClientActiveBankAccount

class ActiveBankAccountMapper(
    private val approvalMethodMapper: ApprovalMethodMapper
) {
    /**
     * Only approvalMethod goes through a mapper. Every other field, including quovoInstitutionId
     * and the flags, is copied as is, so those properties must keep matching types in both models.
     */
    fun map(clientModel: ClientActiveBankAccount) =
        ActiveBankAccount(
            id = clientModel.id,
            bankName = clientModel.bankName,
            accountName = clientModel.accountName,
            maskedAccountNumber = clientModel.maskedAccountNumber,
            accountType = clientModel.accountType,
            approvalMethod = approvalMethodMapper.map(clientModel.approvalMethod),
            isActionRequired = clientModel.isActionRequired,
            isCancelable = clientModel.isCancelable,
            isChangeable = clientModel.isChangeable,
            quovoInstitutionId = clientModel.quovoInstitutionId,
            isConvertibleToQuovo = clientModel.isConvertibleToQuovo
        )
}
