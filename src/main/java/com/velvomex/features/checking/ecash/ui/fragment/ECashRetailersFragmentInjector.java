/*
 * Declares the component method that fills an ECashRetailersFragment's injected fields.
 */
package com.velvomex.features.checking.ecash.ui.fragment;

public interface ECashRetailersFragmentInjector {
    void injectECashRetailersFragment(ECashRetailersFragment fragment);
}
