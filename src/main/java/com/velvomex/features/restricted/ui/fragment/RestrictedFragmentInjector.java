package com.velvomex.features.restricted.ui.fragment;

/**
 * Injects the dependencies of {@link RestrictedFragment}.
 */
public interface RestrictedFragmentInjector {
    /**
     * Called at most once per fragment, from Hilt_RestrictedFragment.inject().
     */
    void injectFragment(RestrictedFragment fragment);
}
