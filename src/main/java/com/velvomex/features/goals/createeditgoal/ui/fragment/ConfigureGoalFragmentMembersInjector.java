/*
 * Static injection helper that stores the given AnalyticsLogger in the fragment's sprigLogger
 * field, giving the fragment its analytics dependency.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment;

import com.velvomex.analytics.logger.AnalyticsLogger;

public abstract class ConfigureGoalFragmentMembersInjector implements dagger.MembersInjector<ConfigureGoalFragment> {
   public static void injectAnalyticsLogger(ConfigureGoalFragment instance, AnalyticsLogger analyticsLogger) {
      instance.sprigLogger = analyticsLogger;
   }
}
