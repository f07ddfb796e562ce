/*
 * Two callbacks a bank-management screen exposes for its primary and secondary actions.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

public interface BankManageActions {

    void onPrimaryAction();

    void onSecondaryAction();

}
