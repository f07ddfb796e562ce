/*
 * Adds a named start call and a parameterless stop call on top of TraceListener's attribute
 * setter.
 */
package com.velvomex.tracing;

public interface TraceSession extends TraceListener {
    void start(String name);

    void stop();
}
