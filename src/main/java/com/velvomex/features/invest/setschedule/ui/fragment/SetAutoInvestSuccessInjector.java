package com.velvomex.features.invest.setschedule.ui.fragment;

/**
 * Hilt_SetAutoInvestSuccessFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface SetAutoInvestSuccessInjector {
    void injectSetAutoInvestSuccessFragment(SetAutoInvestSuccessFragment fragment);
}
