/*
 * Tracing callback that accepts one string key and string value per putAttribute call.
 */
package com.velvomex.tracing;

public interface TraceListener {
    void putAttribute(String key, String value);
}
