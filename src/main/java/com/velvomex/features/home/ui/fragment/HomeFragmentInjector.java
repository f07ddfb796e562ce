/*
 * Declares the call Hilt_HomeFragment makes on its generated component to inject a HomeFragment.
 */
package com.velvomex.features.home.ui.fragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
