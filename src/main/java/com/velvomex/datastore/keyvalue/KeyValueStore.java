/*
 * Key-value store contract: read with fallback default, contains check, clear.
 */
package com.velvomex.datastore.keyvalue;

public interface KeyValueStore {
    <T> T getValue(String key, T defaultValue);

    boolean contains(String key, Object value);

    void clear();
}
