package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_AutomaticRebalancingFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface AutomaticRebalancingFragmentInjector {
    void inject(AutomaticRebalancingFragment fragment);
}
