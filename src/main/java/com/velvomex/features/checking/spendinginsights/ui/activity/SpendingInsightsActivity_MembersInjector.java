/*
 * Static setters that store a MessageViewPresenter and a SpendingInsightsFlowView into a
 * SpendingInsightsActivity's fields. Each is a plain reference write with no null check.
 */
package com.velvomex.features.checking.spendinginsights.ui.activity;

import com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.SpendingInsightsFlowView;
import com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.MessageViewPresenter;

import dagger.MembersInjector;

public abstract class SpendingInsightsActivity_MembersInjector implements MembersInjector {
  public static void injectPresenter(SpendingInsightsActivity instance, MessageViewPresenter presenter
      ) {
    // Calling this again replaces the earlier presenter; the activity then holds the same object
    // the caller passed.
    instance.presenter = presenter;
  }

  public static void injectFlowView(SpendingInsightsActivity instance,
      SpendingInsightsFlowView flowView) {
    instance.spendingInsightsFlowView = flowView;
  }
}
