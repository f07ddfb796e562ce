/*
 * Builds the internal bank account from a managed external bank account, the other source besides
 * BankAccountMapper. Fields may be missing, so each read is null-safe. Strings fall back to empty,
 * and the state, link type and external id go to their own mappers.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.internal.models.BankAccount2

public class ManageExternalBankAccountMapper(
    private val approvalMethodLinkTypeMapper: ApprovalMethodMapper,
    private val fundingSourceIdExternalAccountIdMapper: ExternalAccountIdMapper,
    private val manageBankAccountStateAasmStateMapper: BankAccountStateMapper,
) {
    public fun toBankAccountModel(externalBankAccount: ManageExternalBankAccount): BankAccount2 {
        // Every read goes through the nullable bankAccount, so one missing account turns all of
        // these values into defaults or null.
        val externalAccountId = externalBankAccount.bankAccount?.externalAccountId
        val bankName = externalBankAccount.bankAccount?.bankName ?: ""
        val accountName = externalBankAccount.bankAccount?.accountName ?: ""
        val maskedAccountNumber = externalBankAccount.bankAccount?.maskedAccountNumber ?: ""
        // This mapper takes a nullable state, and it gets null whenever bankAccount or its state
        // is absent.
        val aasmState = manageBankAccountStateAasmStateMapper.toBankAccountAasmState(
            externalBankAccount.bankAccount?.state
        )
        // The approval method comes from linkType on the outer object, not from bankAccount, so it
        // is set even when there is no account.
        val approvalMethod = approvalMethodLinkTypeMapper.toApprovalMethod(externalBankAccount.linkType)
        // With no external account id, the funding source provider id stays null.
        val fundingSourceProviderId = externalAccountId?.let {
            fundingSourceIdExternalAccountIdMapper.toFundingSourceIdFromExternalAccountId(it)
        }
        // Id and the flag fields keep their defaults
        return BankAccount2(
            bankName = bankName,
            accountName = accountName,
            maskedAccountNumber = maskedAccountNumber,
            approvalMethod = approvalMethod,
            aasmState = aasmState,
            fundingSourceProviderId = fundingSourceProviderId,
        )
    }
}
