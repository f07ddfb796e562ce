/*
 * Declares the one entry point that injects a SubmitDepositFragment's members.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

public interface SubmitDepositFragmentInjector {
    void inject(SubmitDepositFragment fragment);
}
