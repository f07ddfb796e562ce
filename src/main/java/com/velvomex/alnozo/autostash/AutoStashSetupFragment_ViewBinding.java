/*
 * Finds every view the auto stash setup screen uses in the inflated layout and stores it in the
 * matching AutoStashSetupFragment field, then sets all of them back to null on unbind. Rows that
 * only need visibility or click handling are looked up as plain View, while text views and the
 * pause switch are fetched with their concrete types. Every lookup is required, so the layout must
 * contain each listed id.
 */
package com.velvomex.alnozo.autostash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class AutoStashSetupFragment_ViewBinding<T extends AutoStashSetupFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public AutoStashSetupFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The empty-state header and the active header are both bound, so the fragment can choose
    // which one to show.
    target.emptyStateTopView = Utils.findRequiredView(source, R.id.auto_stash_empty_header, "field 'emptyStateTopView'");
    target.autoStashTopView = Utils.findRequiredView(source, R.id.auto_stash_active_header, "field 'autoStashTopView'");
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted description names the field in that error.
    target.amountText = Utils.findRequiredViewAsType(source, R.id.auto_stash_amount_text, "field 'amountText'", TextView.class);
    target.depositDescText = Utils.findRequiredViewAsType(source, R.id.auto_stash_deposit_desc, "field 'depositDescText'", TextView.class);
    target.yourInvestmentTitle = Utils.findRequiredViewAsType(source, R.id.auto_stash_your_investment_title, "field 'yourInvestmentTitle'", TextView.class);
    target.yourInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.auto_stash_your_investment_amount, "field 'yourInvestmentAmount'", TextView.class);
    target.frequencyTitle = Utils.findRequiredViewAsType(source, R.id.auto_stash_frequency_title, "field 'frequencyTitle'", TextView.class);
    target.frequencyDetailText = Utils.findRequiredViewAsType(source, R.id.auto_stash_frequency_detail, "field 'frequencyDetailText'", TextView.class);
    // The rows are bound as plain View because only their visibility or clicks are used, not any
    // widget-specific methods.
    target.yourInvestmentRow = Utils.findRequiredView(source, R.id.auto_stash_your_investment_row, "field 'yourInvestmentRow'");
    target.frequencyRow = Utils.findRequiredView(source, R.id.auto_stash_frequency_row, "field 'frequencyRow'");
    target.startDateRow = Utils.findRequiredView(source, R.id.auto_stash_start_date_row, "field 'startDateRow'");
    target.startDateDetail = Utils.findRequiredViewAsType(source, R.id.auto_stash_date_detail, "field 'startDateDetail'", TextView.class);
    target.pauseScheduleRow = Utils.findRequiredView(source, R.id.auto_stash_pause_schedule_row, "field 'pauseScheduleRow'");
    target.resumeDateRow = Utils.findRequiredView(source, R.id.auto_stash_resume_date_row, "field 'resumeDateRow'");
    target.resumeDetailText = Utils.findRequiredViewAsType(source, R.id.auto_stash_resume_date_detail, "field 'resumeDetailText'", TextView.class);
    // The pause switch is the only non-TextView widget bound here, so its layout entry must be a
    // Switch.
    target.pauseSwitch = Utils.findRequiredViewAsType(source, R.id.auto_stash_pause_switch, "field 'pauseSwitch'", Switch.class);
    target.turnOffRow = Utils.findRequiredView(source, R.id.auto_stash_off_row, "field 'turnOffRow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is set back to null here, so the fragment keeps no
    // references to the destroyed view tree.
    target.emptyStateTopView = null;
    target.autoStashTopView = null;
    target.amountText = null;
    target.depositDescText = null;
    target.yourInvestmentTitle = null;
    target.yourInvestmentAmount = null;
    target.frequencyTitle = null;
    target.frequencyDetailText = null;
    target.yourInvestmentRow = null;
    target.frequencyRow = null;
    target.startDateRow = null;
    target.startDateDetail = null;
    target.pauseScheduleRow = null;
    target.resumeDateRow = null;
    target.resumeDetailText = null;
    target.pauseSwitch = null;
    target.turnOffRow = null;

    this.target = null;
  }
}
