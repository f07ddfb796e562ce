package com.velvomex.features.onboarding.signup.main.ui.mvvm.contract;

/**
    Callback for the signup contract
 */
@FunctionalInterface
public interface ContractCallback {
    /**
     * Takes no arguments and returns nothing, so a lambda or method reference can implement it.
     */
    void run();
}
