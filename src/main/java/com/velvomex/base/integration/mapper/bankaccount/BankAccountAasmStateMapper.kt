/*
 * Translates the monolith bank-account state into the internal state with the same constant names,
 * covering the six states listed here.
 */
package com.velvomex.base.integration.mapper.bankaccount

import com.velvomex.internal.models.BankAccountAasmState
import com.velvomex.client.monolith.bankaccount.model.BankAccountAasmState as MonolithBankAccountAasmState

class BankAccountAasmStateMapper {

    /**
     * Because this is exhaustive without an else branch, it stops compiling if the monolith enum
     * gains a state that has no branch here.
     */
    fun map(model: MonolithBankAccountAasmState): BankAccountAasmState = when (model) {
        MonolithBankAccountAasmState.PENDING -> BankAccountAasmState.PENDING
        MonolithBankAccountAasmState.QUEUED_FOR_APEX -> BankAccountAasmState.QUEUED_FOR_APEX
        MonolithBankAccountAasmState.APPROVED -> BankAccountAasmState.APPROVED
        MonolithBankAccountAasmState.CANCELED -> BankAccountAasmState.CANCELED
        MonolithBankAccountAasmState.FAILED -> BankAccountAasmState.FAILED
        MonolithBankAccountAasmState.UNKNOWN -> BankAccountAasmState.UNKNOWN
    }
}
