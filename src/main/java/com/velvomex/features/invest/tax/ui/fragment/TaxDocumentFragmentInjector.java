package com.velvomex.features.invest.tax.ui.fragment;

/**
 * inject() casts the object from generatedComponent() to this type.
 */
public interface TaxDocumentFragmentInjector {
    void injectFragment(TaxDocumentFragment fragment);
}
