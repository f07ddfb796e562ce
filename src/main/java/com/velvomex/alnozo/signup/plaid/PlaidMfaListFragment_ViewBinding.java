/*
 * Binds five views of an inflated PlaidMfaListFragment layout to the fragment's fields by resource
 * id, and clears them again in unbind. The binding keeps the target only until unbind, so a second
 * unbind call is rejected.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class PlaidMfaListFragment_ViewBinding<T extends PlaidMfaListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlaidMfaListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.topImageView = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_top_image, "field 'topImageView'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.mfa_question_list_item_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_top_text, "field 'topText'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.mfa_question_list_item_number, "field 'questionNumber'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.mfa_question_list_item_text, "field 'question'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end of unbind makes this check catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the fields releases the fragment's references to the destroyed view hierarchy.
    target.topImageView = null;
    target.radioGroup = null;
    target.topText = null;
    target.questionNumber = null;
    target.question = null;

    this.target = null;
  }
}
