package com.velvomex.features.onboarding.signup.statezero.ui.fragment;

/**
 * Injects the dependencies of a {@link StateZeroPrimerFragment}.
 */
public interface StateZeroPrimerFragmentInjector  {

    /** Injects the given fragment.
     * @param primerFragment Fragment whose dependencies are injected.
     * */
    void injectPrimerFragment(StateZeroPrimerFragment primerFragment);
}
