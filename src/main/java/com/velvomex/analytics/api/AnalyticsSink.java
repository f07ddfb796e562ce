/*
 * Declares the calls an analytics backend must accept: events with optional properties or a label,
 * screen views, user id and properties, flush and reset.
 */
package com.velvomex.analytics.api;

import java.util.Map;

public interface AnalyticsSink {
    void track(String eventName);

    void trackWithProperties(String eventName, Map properties);

    void setUserProperties(String name, Map properties);

    void flush();

    void screen(String screenName);

    void setUserProperty(String name, String value);

    void setUserId(String userId);

    void trackEventWithLabel(String eventName, String label);

    void reset();
}
