package com.velvomex.features.invest.setschedule.ui.fragment;

/**
 * Hilt_SetAutoInvestAmountEntryFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface SetAutoInvestAmountEntryInjector {
    void injectSetAutoInvestAmountEntryFragment(SetAutoInvestAmountEntryFragment fragment);
}
