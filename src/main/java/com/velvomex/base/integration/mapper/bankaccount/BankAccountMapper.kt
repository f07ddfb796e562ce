/*
 * Builds the internal BankAccount2 model from a monolith bank account, copying identifiers, names,
 * flags and the institution id directly while handing the approval method, state and funding
 * source id to their own mappers.
 */
package com.velvomex.base.integration.mapper.bankaccount

import com.velvomex.internal.models.BankAccount2
import com.velvomex.client.monolith.bankaccount.model.BankAccount as MonolithBankAccount

class BankAccountMapper(
    private val approvalMethodMapper: ApprovalMethodMapper,
    private val bankAccountAasmStateMapper: BankAccountAasmStateMapper,
    private val fundingSourceIdMapper: FundingSourceIdMapper
) {

    fun map(clientModel: MonolithBankAccount): BankAccount2 = with(clientModel) {
        BankAccount2(
            id = id,
            bankName = bankName,
            accountName = accountName,
            maskedAccountNumber = maskedAccountNumber,
            approvalMethod = approvalMethodMapper.map(approvalMethod),
            aasmState = bankAccountAasmStateMapper.map(aasmState),
            isActionRequired = isActionRequired,
            isCancelable = isCancelable,
            isChangeable = isChangeable,
            quovoInstitutionId = quovoInstitutionId,
            isConvertibleToQuovo = isConvertibleToQuovo,
            fundingSourceProviderId = fundingSourceProviderId?.let(fundingSourceIdMapper::map)
        )
    }
}
