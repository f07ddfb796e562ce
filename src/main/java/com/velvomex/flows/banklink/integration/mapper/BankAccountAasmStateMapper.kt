/*
 * Converts the client library's bank account state into the internal state, pairing each external
 * constant with the internal constant of the same name.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.internal.models.BankAccountAasmState
import com.velvomex.client.monolith.bankaccount.model.BankAccountAasmState as ExternalBankAccountAasmState

public class BankAccountAasmStateMapper {
    public fun toBankAccountAasmState(externalModel: ExternalBankAccountAasmState):
        BankAccountAasmState {
        // With no else branch this when must stay exhaustive, so a state added to the external
        // type breaks compilation here. UNKNOWN passes through as UNKNOWN, like any other value.
        return when (externalModel) {
            ExternalBankAccountAasmState.PENDING -> BankAccountAasmState.PENDING
            ExternalBankAccountAasmState.QUEUED_FOR_APEX -> BankAccountAasmState.QUEUED_FOR_APEX
            ExternalBankAccountAasmState.APPROVED -> BankAccountAasmState.APPROVED
            ExternalBankAccountAasmState.CANCELED -> BankAccountAasmState.CANCELED
            ExternalBankAccountAasmState.FAILED -> BankAccountAasmState.FAILED
            ExternalBankAccountAasmState.UNKNOWN -> BankAccountAasmState.UNKNOWN
        }
    }
}
