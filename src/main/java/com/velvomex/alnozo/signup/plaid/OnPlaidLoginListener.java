/*
 * Callbacks from the login step, either choosing another option or succeeding with the accounts
 * and bank name; both carry the relink flag and origin.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.model.Account;

import java.util.ArrayList;

public interface OnPlaidLoginListener {
    void onOtherClick(boolean isRelink, String origin);
    void onPlaidLoginSuccess(ArrayList<Account> caAccounts, String bankName, boolean isRelink, String origin);
}
