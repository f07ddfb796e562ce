/*
 * ButterKnife binding: the constructor looks up three views by id in the inflated view and assigns
 * them to the fragment's fields, and unbind nulls them again.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class PlaidMfaCodeFragment_ViewBinding<T extends PlaidMfaCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlaidMfaCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_top_image, "field 'topImageView'", ImageView.class);
    target.questionLabel = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_question_label, "field 'questionLabel'", TextView.class);
    target.answerEditText = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_answer_edit, "field 'answerEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topImageView = null;
    target.questionLabel = null;
    target.answerEditText = null;

    this.target = null;
  }
}
