/*
 * Reads typed values by string key, each call with a caller-supplied default.
 */
package com.velvomex.analytics.api;

public interface ValueStore {
    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);
}
