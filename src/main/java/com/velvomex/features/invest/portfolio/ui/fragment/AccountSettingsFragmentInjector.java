package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_AccountSettingsFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface AccountSettingsFragmentInjector {
    void inject(AccountSettingsFragment fragment);
}
