/*
 * Converts the client's ManageBankAccountState into the app's BankAccountAasmState, mapping most
 * constants to the one with the same name. Null input and any constant without a case give
 * UNKNOWN. SEVERED is folded into APPROVED, so after mapping a severed account cannot be told
 * apart from an approved one.
 */
package com.velvomex.flows.banklink.integration.mapper;

import com.velvomex.client.banklink.model.response.ManageBankAccountState;
import com.velvomex.internal.models.BankAccountAasmState;

/**
 * Maps the enum representation of {@link ManageBankAccountState} from the external API through the
 * client to the internal app representation aka {@link com.velvomex.internal.models.BankAccountAasmState}
 */
public final class BankAccountStateMapper {
    public final BankAccountAasmState toBankAccountAasmState(
            ManageBankAccountState accountState) {
        BankAccountAasmState bankAccountAasmState;
        // The null check has to come before the switch, because switching on a null enum throws a
        // NullPointerException.
        if (accountState == null) {
            return BankAccountAasmState.UNKNOWN;
        }
        switch (accountState) {
            case UNKNOWN:
                bankAccountAasmState = BankAccountAasmState.UNKNOWN;
                break;
            case QUEUED_FOR_APEX:
                bankAccountAasmState = BankAccountAasmState.QUEUED_FOR_APEX;
                break;
            case PENDING:
                bankAccountAasmState = BankAccountAasmState.PENDING;
                break;
            case APPROVED:
            // SEVERED falls through to APPROVED on purpose. Adding a break here would change how
            // severed accounts are reported.
            case SEVERED:
                bankAccountAasmState = BankAccountAasmState.APPROVED;
                break;
            case FAILED:
                bankAccountAasmState = BankAccountAasmState.FAILED;
                break;
            case CANCELED:
                bankAccountAasmState = BankAccountAasmState.CANCELED;
                break;
            // Reached only by a constant that has no case above.
            default:
                bankAccountAasmState = BankAccountAasmState.UNKNOWN;
                break;
        }
        return bankAccountAasmState;
    }
}
