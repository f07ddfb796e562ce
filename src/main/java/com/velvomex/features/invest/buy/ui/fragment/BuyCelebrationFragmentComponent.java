package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuyCelebrationFragment.injectIfNeeded casts the object from generatedComponent() to this type.
 */
public interface BuyCelebrationFragmentComponent {

    void injectBuyCelebrationFragment(BuyCelebrationFragment buyCelebrationFragment);
}
