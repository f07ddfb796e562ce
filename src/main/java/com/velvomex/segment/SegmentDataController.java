package com.velvomex.segment;

import com.velvomex.datamanager.Refreshable;
import com.velvomex.product.events.Event;

/**
 * Refreshable controller holding the segment tag for the current screen and tracking events
 * against it.
 */
public interface SegmentDataController extends Refreshable {

    public void clearSegments();

    /**
     * @param screenName The Segment Tag for the given screen
     */
    public void setSegmentName(String screenName);

    /**
     * @return The Segment Tag String for the current screen
     */
    public String getSegmentName();

    /**
     * @param event The <code>Event</code> to track
     */
    public void trackEvent(Event event);

    void setLoading(boolean loaded);
}
