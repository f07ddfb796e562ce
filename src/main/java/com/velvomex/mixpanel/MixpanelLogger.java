package com.velvomex.mixpanel;

import com.velvomex.analytics.api.AnalyticsSink;
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent;
import com.velvomex.product.events.Event;

/**
 * AnalyticsSink with Mixpanel event calls; setTrackingEnabled switches tracking.
 */
public interface MixpanelLogger extends AnalyticsSink {
  void trackEvent(String eventName);

  void trackProductEvent(Event event);

  void trackAnalyticsEvent(MixpanelEvent event);

  void setTrackingEnabled(boolean enabled);
}
