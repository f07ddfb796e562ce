package com.velvomex.features.restricted.ui.activity;

/**
 * Injects the dependencies of {@link RestrictedScreenActivity}.
 */
public interface RestrictedScreenActivityInjector {
    /**
     * Called at most once per activity, from HiltRestrictedScreenActivity.inject().
     */
    void injectActivity(RestrictedScreenActivity activity);
}
