/*
 * Chooses the alert text for a bank account's status from string resources, through an injected
 * application Context.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.BankAccount;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankAccountTextUtils {

    @ForApplication
    @Inject
    Context context;

    @Inject
    public BankAccountTextUtils() {
    }

    /**
     * Later checks override earlier ones. No account gives the no-linked-account text. A
     * disconnected account gives the error text for micro-deposits and the disconnected text
     * otherwise, replacing any pending text. A connected, pending micro-deposit account gives the
     * pending text. Every other account gives an empty string.
     */
    public String getStatusAlertText(BankAccount bankAccount) {
        String statusText = "";

        if (bankAccount == null) {
            statusText = context.getString(R.string.bank_alert_no_linked_account);
        } else {
            if (bankAccount.isMicroDeposit() && bankAccount.isPending()) {
                statusText = context.getString(R.string.bank_alert_pending);
            }

            if (bankAccount.isDisconnected()) {
                if (bankAccount.isMicroDeposit()) {
                    statusText = context.getString(R.string.bank_alert_error);
                } else {
                    statusText = context.getString(R.string.bank_alert_disconnected);
                }
            }
        }


        return statusText;
    }
}
