package com.velvomex.features.onboarding.signup.statezero.ui.fragment;

/**
 * Injects the dependencies of a {@link StateZeroHomeFragment}.
 */
public interface StateZeroHomeFragmentInjector  {

    /** Injects the given fragment.
     * @param homeFragment Fragment whose dependencies are injected.
     * */
    void injectHomeFragment(StateZeroHomeFragment homeFragment);
}
