/*
 * Declares the call that Hilt_AppetizerFragment casts its component to for injection.
 */
package com.velvomex.features.appetizer.ui.fragment;

public interface AppetizerFragmentInjector {
    void injectAppetizerFragment(AppetizerFragment appetizerFragment);
}
