/*
 * Static setters that place a router, an experiment event factory, an analytics logger and the
 * subscription flow into SubscriptionManagementFragment fields, each by plain assignment with no
 * null check.
 */
package com.velvomex.features.settings.ui.fragment;

import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory;
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubscriptionManagementFragmentMembersInjector implements MembersInjector {
  public static void injectRouter(SubscriptionManagementFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Writes the aiChatExperimentEventFactory field, whose name differs from the parameter.
   */
  public static void injectExperimentEventFactory(SubscriptionManagementFragment instance,
      AiChatExperimentEventFactory experimentEventFactory) {
    instance.aiChatExperimentEventFactory = experimentEventFactory;
  }

  /**
   * Fills the fragment's logger field, although the setter is named for analytics.
   */
  public static void injectAnalytics(SubscriptionManagementFragment instance,
      MixpanelLogger analytics) {
    instance.mixpanelLogger = analytics;
  }

  public static void injectFlow(SubscriptionManagementFragment instance,
      SubscriptionManagementFlow flow) {
    instance.flow = flow;
  }
}
