/*
 * Callback carrying the linked account, a pending flag and a verification URL string.
 */
package com.velvomex.alnozo.signup.banking;

import com.velvomex.alnozo.model.BankAccount;

public interface OnMicroDepositListener {
    void onMicroAccountLinked(BankAccount bankAccount, boolean isPending, String verificationUrl);
}
