package com.velvomex.features.invest.tax.ui.activity;

/**
 * Implemented elsewhere. inject() casts the object from generatedComponent() to this type.
 */
public interface TaxDocumentActivityInjector {

    void injectActivity(TaxDocumentActivity activity);
}
