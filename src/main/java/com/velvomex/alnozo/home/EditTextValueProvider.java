/*
 * Exposes a field's current value together with its original value.
 */
package com.velvomex.alnozo.home;

public interface EditTextValueProvider {
    String getValue();

    String getOriginalValue();
}
