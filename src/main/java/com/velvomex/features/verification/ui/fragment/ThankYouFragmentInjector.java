/*
 * Declares the one call a component exposes for injecting a ThankYouFragment.
 */
package com.velvomex.features.verification.ui.fragment;

public interface ThankYouFragmentInjector {
    void injectThankYouFragment(ThankYouFragment thankYouFragment);
}
