/*
 * View contract for a screen with a call-to-action button. It adds retry support to the shared
 * item, click, alert, empty, close and toolbar capabilities.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingCtaView extends CombinedView, Retryable, ClickableView, ToolbarEventListener, AlertView, EmptyView, ItemsView, CloseView {

  /**
   * Turns the button on or off, and the flag stays as set until the next call.
   */
  void setButtonEnabled(boolean isEnabled);
}
