/*
 * Looks up the question and answer text views in a row, assigns them to the holder's fields, and
 * sets them back to null on unbind. A layout lacking either id fails at construction with
 * ButterKnife's required-view error rather than at first use.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class SuitabilityQuestionViewHolder_ViewBinding<T extends SuitabilityQuestionViewHolder>
    implements Unbinder {

  protected T target;

  @UiThread
  public SuitabilityQuestionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.questionTextView =
        Utils.findRequiredViewAsType(source, R.id.questionTextView, "field 'questionTextView'", FontedTextView.class);
    target.answerTextView =
        Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.questionTextView = null;
    target.answerTextView = null;

    this.target = null;
  }
}
