/*
 * Callback told which external bank account was picked, by id and its account data.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount;

public interface ExternalBankAccountListener {

    void onAccountSelected(String accountId, ManageExternalBankAccount.BankAccount manageExternalBankAccount);
}
