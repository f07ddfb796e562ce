package com.velvomex.features.autostash.home.ui.fragment;

/**
 * Implemented by the object generatedComponent() returns. injectFragment casts to this type, which fails if the
 * component lacks it.
 */
public interface AutoStashHomeFragmentInjector {
    void injectHomeFragment(AutoStashHomeFragment autoStashHomeFragment);
}
