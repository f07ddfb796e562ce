package com.velvomex.features.moneymovementv2.ui.fragment;

public interface MoneyMovementSuccessFragmentInjector {
    /**
     * Hilt_MoneyMovementSuccessFragment casts generatedComponent() to this type, so that object must implement it.
     */
    void injectSuccessFragment(MoneyMovementSuccessFragment injectedFragment);
}
