/*
 * Builds the internal bank account from the client library's bank account. Plain fields are copied
 * as they are. The approval method, the state and the funding source id are each handed to their
 * own mapper.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.bankaccount.model.BankAccount
import com.velvomex.internal.models.BankAccount2

public class BankAccountMapper(
    private val approvalMethodMapper: ApprovalMethodMapper2,
    private val bankAccountAasmStateMapper: BankAccountAasmStateMapper,
    private val fundingSourceIdMapper: FundingSourceIdMapper,
) {
    public fun toBankAccountModel(externalModel: BankAccount): BankAccount2 {
        // Arguments are positional, so their order must match the BankAccount2 constructor;
        // swapping same-typed neighbours such as bankName and accountName, or the Boolean flags,
        // would still compile. A null fundingSourceProviderId skips the id mapper and stays null.
        return BankAccount2(
            externalModel.id,
            externalModel.bankName,
            externalModel.accountName,
            externalModel.maskedAccountNumber,
            approvalMethodMapper.toApprovalMethod(externalModel.approvalMethod),
            bankAccountAasmStateMapper.toBankAccountAasmState(externalModel.aasmState),
            externalModel.isActionRequired,
            externalModel.isCancelable,
            externalModel.isChangeable,
            externalModel.quovoInstitutionId,
            externalModel.isConvertibleToQuovo,
            externalModel.fundingSourceProviderId?.let { fundingSourceIdMapper.toFundingSourceId(it) }
        )
    }
}
