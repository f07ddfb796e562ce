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

  /**
   * An action name is tracked as an event of that name.
   */
  default void trackAction(String action) {
    trackEvent(action);
  }

  void trackProductEvent(Event event);

  void trackAnalyticsEvent(MixpanelEvent event);

  /**
   * Callers hand built events to track; they go out as trackAnalyticsEvent does.
   */
  default void track(MixpanelEvent event) {
    trackAnalyticsEvent(event);
  }

  void setTrackingEnabled(boolean enabled);

  void trackEventWithProperties(String eventName, Map properties);

  /**
   * A page view is tracked as an event named for the page.
   */
  default void trackPageViewWithProperties(String pageName, Map properties) {
    trackEventWithProperties(pageName, properties);
  }

  void registerSuperAttribute(String name, String value);
}
