/*
 * Declares the component method that fills an ECashBarcodeFragment's injected fields.
 */
package com.velvomex.features.checking.ecash.ui.fragment;

public interface ECashBarcodeFragmentInjector {
    void injectECashBarcodeFragment(ECashBarcodeFragment fragment);
}
