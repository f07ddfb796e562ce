/*
 * Callbacks from the Mfa step: success with the accounts, or a request to move on.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.model.Account;

import java.util.ArrayList;

public interface OnPlaidMfaListener {
    void onPlaidMfaSuccess(ArrayList<Account> caAccounts);
    void onPlaidMfaNext();
}
