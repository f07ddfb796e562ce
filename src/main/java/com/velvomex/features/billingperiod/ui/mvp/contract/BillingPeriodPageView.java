/*
 * View contract for the billing period page: five shared view interfaces plus content-with-action
 * and snackbar calls.
 */
package com.velvomex.features.billingperiod.ui.mvp.contract;

import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LinkTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BillingPeriodPageView extends CombinedView, ItemsView, AlertView,
    ToolbarEventListener, LinkTextView {
  /**
   * onUpdate is a Kotlin Function0 returning Unit, so a Java lambda passed here must return a Unit
   * value, normally Unit.INSTANCE.
   */
  void showContentWithAction(int titleStringId, boolean isUpdate, Function0<Unit> onUpdate);

  void showSnackbar(SnackbarViewModel snackbarViewModel);
}
