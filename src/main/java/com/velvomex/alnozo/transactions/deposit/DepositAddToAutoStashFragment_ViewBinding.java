/*
 * Connects the fragment's three view fields to views found by id in the inflated layout and clears
 * them again on unbind. onCreateView keeps the Unbinder returned by ButterKnife.bind and calls
 * unbind on it in onDestroyView.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DepositAddToAutoStashFragment_ViewBinding<T extends DepositAddToAutoStashFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DepositAddToAutoStashFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A required view that is missing or has the wrong type fails here, with the quoted field name
    // in the message.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_question, "field 'questionTextView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionTextView = null;
    target.radioGroup = null;
    target.nextButton = null;

    this.target = null;
  }
}
