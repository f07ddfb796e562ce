/*
 * Declares a single inject method, through which an implementation hands its dependencies to a
 * MicroDepositConfirmationPageFragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface MicroDepositConfirmationPageComponent {
    void inject(MicroDepositConfirmationPageFragment fragment);
}
