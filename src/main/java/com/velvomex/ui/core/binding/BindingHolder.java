/*
 * Holds a raw value and a key, and stores further values by key.
 */
package com.velvomex.ui.core.binding;

public interface BindingHolder {

    Object getRawValue();

    String getKey();

    void putValue( String key, Object value );

    Object getValue( String key );
}
