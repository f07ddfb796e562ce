/*
 * Declares the one call a component exposes for injecting a RecapFragment.
 */
package com.velvomex.features.verification.ui.fragment;

public interface RecapFragmentInjector {
    void injectRecapFragment(RecapFragment recapFragment);
}
