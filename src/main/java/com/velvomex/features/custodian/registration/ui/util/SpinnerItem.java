/*
 * Holds a fixed label and an untyped value for a spinner entry. Adapters display the label, and
 * lookups such as ItemIndexFinder compare the value.
 */
package com.velvomex.features.custodian.registration.ui.util;

public class SpinnerItem {

    private final String label;
    private final Object value;

    public SpinnerItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }
}
