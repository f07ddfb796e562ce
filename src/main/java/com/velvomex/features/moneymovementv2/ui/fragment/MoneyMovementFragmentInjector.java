package com.velvomex.features.moneymovementv2.ui.fragment;

public interface MoneyMovementFragmentInjector {
    /**
     * Hilt_MoneyMovementFragment casts generatedComponent() to this type, so that object must implement it.
     */
    void injectFragment(MoneyMovementFragment injectedFragment);
}
