/*
 * Component contract that injects the fields of a CardOrderConfirmedFragment instance.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

public interface CardOrderConfirmedFragmentInjectable {
    void injectCardOrderConfirmedFragment(CardOrderConfirmedFragment instance);
}
