package com.velvomex.mixpanel;

import com.velvomex.analytics.api.AnalyticsSink;
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent;
import com.velvomex.product.events.Event;
import java.util.Map;

/**
 * AnalyticsSink with Mixpanel event calls; setTrackingEnabled switches tracking.
 */
public interface MixpanelLogger extends AnalyticsSink {
  void trackEvent(String eventName);

  void trackProductEvent(Event event);

  void trackAnalyticsEvent(MixpanelEvent event);

  void setTrackingEnabled(boolean enabled);

  void trackEventWithProperties(String eventName, Map properties);

  void registerSuperAttribute(String name, String value);
}
