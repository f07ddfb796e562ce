/*
 * Contract for handing a ManageExternalBankAccount response to an implementation that acts on it.
 */
package com.velvomex.flows.banklink.domain.delegate;

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount;

public interface ExternalBankAccountDelegate {
    void manageExternalBankAccount(ManageExternalBankAccount externalBankAccount);
}
