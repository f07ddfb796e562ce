/*
 * Component contract that performs member injection into an AtmLocationsFragment.
 */
package com.velvomex.features.checking.atmlocator.ui.fragment;

public interface AtmLocationsFragmentInjector {
    void injectFragment(AtmLocationsFragment fragment);
}
