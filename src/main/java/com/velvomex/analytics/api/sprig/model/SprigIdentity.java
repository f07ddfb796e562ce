package com.velvomex.analytics.api.sprig.model;

/**
 * Exposes a single name string; implementing types supply its value.
 */
public interface SprigIdentity {
    String getName();
}
