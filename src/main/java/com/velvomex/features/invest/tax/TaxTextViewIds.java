package com.velvomex.features.invest.tax;

/**
 * View id resources of the tax feature.
 */
public abstract class TaxTextViewIds {
    /**
     * Non-final; bind() reads it at call time to locate the title view.
     */
    public static int textViewId = R.id.tax_text_view;
}
