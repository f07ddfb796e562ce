package com.velvomex.features.invest.setschedule.ui.fragment;

/**
 * Hilt_SetScheduleSelfManagedFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface SetScheduleSelfManagedInjector {
    void injectSetScheduleSelfManagedFragment(SetScheduleSelfManagedFragment fragment);
}
