package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SetScheduleSelectionFragment in one call.
 */
public interface SetScheduleSelectionFragmentInjector {
    void injectSetScheduleSelectionFragment(SetScheduleSelectionFragment fragment);
}
