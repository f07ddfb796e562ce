/*
 * Callback that receives a linked bank account together with the isMicro and isRelink flags and
 * the origin.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.model.BankAccount;

public interface OnBankAccountListener {
    void onAccountSelected(BankAccount bankAccount, boolean isMicro, boolean isRelink, String origin);
}
