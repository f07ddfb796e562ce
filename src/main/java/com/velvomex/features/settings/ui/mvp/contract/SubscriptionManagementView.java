/*
 * View contract for subscription management: progress, empty state, refresh completion, toasts and
 * jumps to a content flow, plus presenter arguments and finishing.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.SubscriberContentFlowType;
import com.velvomex.ui.core.functional.view.Finishable;

public interface SubscriptionManagementView extends PresenterArgs, Finishable {
  void showProgress();

  void hideProgress();

  void showEmptyState();

  void onRefreshComplete();

  void navigateToContentFlow(final SubscriberContentFlowType flowType);

  void showToast(SubscriptionManagementToast toast);
}
