package com.velvomex.braze;

import com.velvomex.analytics.api.AnalyticsSink;
import com.velvomex.analytics.api.braze.BrazeEvent;

/**
 * Analytics sink that can also be handed a single Braze event directly.
 */
public interface BrazeAnalyticsListener extends AnalyticsSink {

    public abstract void attachListener(BrazeEvent brazeEvent);

    /**
     * Tracks a custom event that carries only its name.
     */
    default void trackCustomEvent(String eventName) {
        track(eventName);
    }
}
