package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_PotentialFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface PotentialFragmentInjector {
    void inject(PotentialFragment fragment);
}
