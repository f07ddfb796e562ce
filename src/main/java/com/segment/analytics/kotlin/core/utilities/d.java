/*
 * Declares reading an int by string key with a default, and writing one.
 */
package com.segment.analytics.kotlin.core.utilities;

public interface d {
    int getInt(String key, int defaultValue);
    boolean putInt(String key, int value);
}
