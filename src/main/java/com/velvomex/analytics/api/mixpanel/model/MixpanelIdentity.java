package com.velvomex.analytics.api.mixpanel.model;

/**
 * Exposes a single name string; implementing types supply its value.
 */
public interface MixpanelIdentity {
    String getName();
}
