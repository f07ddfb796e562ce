package com.velvomex.features.invest.setschedule.ui.fragment;

/**
 * Hilt_SetAutoInvestConfirmationFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface SetAutoInvestConfirmationInjector {
    void injectSetAutoInvestConfirmationFragment(SetAutoInvestConfirmationFragment fragment);
}
