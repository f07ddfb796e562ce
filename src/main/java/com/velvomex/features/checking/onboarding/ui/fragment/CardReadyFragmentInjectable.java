/*
 * Component contract that injects the fields of a CardReadyFragment instance.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

public interface CardReadyFragmentInjectable {
    void injectCardReadyFragment(CardReadyFragment instance);
}
