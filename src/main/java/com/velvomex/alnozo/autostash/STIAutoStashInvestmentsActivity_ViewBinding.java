/*
 * Connects the activity's view fields to views found in an inflated layout using ButterKnife, and
 * clears them again on unbind. The constructor needs a source view that already contains these
 * ids, and unbind can succeed only once per binding.
 */
package com.velvomex.alnozo.autostash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class STIAutoStashInvestmentsActivity_ViewBinding<T extends STIAutoStashInvestmentsActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public STIAutoStashInvestmentsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // quoted field name is what that error reports.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.your_investments_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.footerViewGroup = Utils.findRequiredViewAsType(source, R.id.edit_row, "field 'footerViewGroup'", ViewGroup.class);
    target.turnOffView = Utils.findRequiredViewAsType(source, R.id.auto_stash_footer_turn_off, "field 'turnOffView'", TextView.class);
    target.setAmountView = Utils.findRequiredViewAsType(source, R.id.auto_stash_footer_set_amount, "field 'setAmountView'", TextView.class);
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.auto_stash_topbar_title, "field 'topBarTitle'", TextView.class);
    target.topBarLeftButton = Utils.findRequiredViewAsType(source, R.id.auto_stash_topbar_left_button, "field 'topBarLeftButton'", Button.class);
    target.topBarRightButton = Utils.findRequiredViewAsType(source, R.id.auto_stash_topbar_right_button, "field 'topBarRightButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the activity object still exists.
    target.recyclerView = null;
    target.footerViewGroup = null;
    target.turnOffView = null;
    target.setAmountView = null;
    target.topBarTitle = null;
    target.topBarLeftButton = null;
    target.topBarRightButton = null;
    target.progressBar = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
