package com.velvomex.features.verification.ui.fragment;

/**
 * Hilt_CriticalAlertFragment casts its generatedComponent() result to this type, so that object must implement it.
 */
public interface CriticalAlertInjector {
    void injectCriticalAlertFragment(CriticalAlertFragment fragment);
}
