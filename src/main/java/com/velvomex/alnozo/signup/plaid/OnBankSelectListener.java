/*
 * Callback for the bank choice: either the micro-deposit option or a specific bank given by id and
 * name.
 */
package com.velvomex.alnozo.signup.plaid;

public interface OnBankSelectListener {
    void onMicroDepositSelected(boolean isRelink, String origin);
    void onPlaidBankSelected(String bankId, String bankName, boolean isRelink, String origin);
}
