/*
 * Single callback raised once a linked bank is confirmed.
 */
package com.velvomex.alnozo.signup.banking;

public interface OnLinkedBankConfirmListener {
    void onConfirmation();
}
