package com.velvomex.features.invest.tips.ui.fragment;

// Injection entry point for TipDetailsFragment.
public interface TipDetailsFragmentComponent {
    /**
     * Called once per fragment instance, through Hilt_TipDetailsFragment.inject().
     */
    void injectTipDetailsFragment(TipDetailsFragment tipDetailsFragment);
}
