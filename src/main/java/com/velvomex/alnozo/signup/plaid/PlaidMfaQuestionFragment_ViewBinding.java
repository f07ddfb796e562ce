/*
 * Binds the image, question label and answer field of a PlaidMfaQuestionFragment layout by
 * resource id, and clears them in unbind.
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

public class PlaidMfaQuestionFragment_ViewBinding<T extends PlaidMfaQuestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlaidMfaQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.topImageView = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_top_image, "field 'topImageView'", ImageView.class);
    target.questionLabel = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_question_label, "field 'questionLabel'", TextView.class);
    target.answerEditText = Utils.findRequiredViewAsType(source, R.id.plaid_mfa_answer_edit, "field 'answerEditText'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Dropping these references keeps the fragment from holding onto the destroyed view hierarchy.
    target.topImageView = null;
    target.questionLabel = null;
    target.answerEditText = null;

    this.target = null;
  }
}
