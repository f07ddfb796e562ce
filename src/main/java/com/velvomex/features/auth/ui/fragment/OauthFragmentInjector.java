package com.velvomex.features.auth.ui.fragment;

public interface OauthFragmentInjector {
    /**
     * Called once per fragment from Hilt_OauthFragment.inject.
     */
    void injectOauthFragment(OauthFragment oauthFragment);
}
