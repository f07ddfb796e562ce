/*
 * Declares the one entry point that injects a ReadyToDepositFragment's members.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

public interface ReadyToDepositFragmentInjector {
    void inject(ReadyToDepositFragment fragment);
}
