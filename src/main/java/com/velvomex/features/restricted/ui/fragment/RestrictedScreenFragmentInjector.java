package com.velvomex.features.restricted.ui.fragment;

/**
 * Injects the dependencies of {@link RestrictedScreenFragment}.
 */
public interface RestrictedScreenFragmentInjector {
    /**
     * Called at most once per fragment, from Hilt_RestrictedScreenFragment.inject().
     */
    void injectScreenFragment(RestrictedScreenFragment fragment);
}
