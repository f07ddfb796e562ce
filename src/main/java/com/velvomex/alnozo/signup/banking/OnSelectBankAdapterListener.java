/*
 * Callbacks from a bank list: one bank by name and id, or micro deposits.
 */
package com.velvomex.alnozo.signup.banking;

public interface OnSelectBankAdapterListener {
    void onPlaidBankSelected(String bankName, String bankId);

    void onMicroDepositSelected();
}
