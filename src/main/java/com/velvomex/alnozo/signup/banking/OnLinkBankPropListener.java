/*
 * Callback pair for the link-bank prompt: link a bank, or skip.
 */
package com.velvomex.alnozo.signup.banking;

public interface OnLinkBankPropListener {
    void onLinkBankSelected();

    void onLinkBankSkipped();
}
