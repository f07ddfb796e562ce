/*
 * Exposes an analytics event's name through a single getter.
 */
package com.velvomex.mobile.shared.analytics.firebase.common.model;

public interface NamedAnalyticsEvent {
    String getName();
}
