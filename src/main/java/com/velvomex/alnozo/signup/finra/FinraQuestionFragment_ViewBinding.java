/*
 * Binds the question fragment's eleven view fields to views in an inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns the result to the
 * target's field. unbind then sets every one of those fields to null and forgets the target, so a
 * second unbind fails.
 */
package com.velvomex.alnozo.signup.finra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class FinraQuestionFragment_ViewBinding<T extends FinraQuestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FinraQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.question1Switch = Utils.findRequiredViewAsType(source, R.id.finra_question_item_switch_1, "field 'question1Switch'", Switch.class);
    target.question2Switch = Utils.findRequiredViewAsType(source, R.id.finra_question_item_switch_2, "field 'question2Switch'", Switch.class);
    target.question3Switch = Utils.findRequiredViewAsType(source, R.id.finra_question_item_switch_3, "field 'question3Switch'", Switch.class);
    target.question1AnswerText = Utils.findRequiredViewAsType(source, R.id.finra_question_item_1_answer_1, "field 'question1AnswerText'", EditText.class);
    target.question2Answer1Text = Utils.findRequiredViewAsType(source, R.id.finra_question_item_2_answer_1, "field 'question2Answer1Text'", EditText.class);
    target.question2Answer2Text = Utils.findRequiredViewAsType(source, R.id.finra_question_item_2_answer_2, "field 'question2Answer2Text'", EditText.class);
    target.question3AnswerText = Utils.findRequiredViewAsType(source, R.id.finra_question_item_3_answer_1, "field 'question3AnswerText'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.finra_question_item_footer_button, "field 'submitButton'", Button.class);
    target.answer1Container = Utils.findRequiredView(source, R.id.finra_question_answer_1_container, "field 'answer1Container'");
    target.answer2Container = Utils.findRequiredView(source, R.id.finra_question_answer_2_container, "field 'answer2Container'");
    target.answer3Container = Utils.findRequiredView(source, R.id.finra_question_answer_3_container, "field 'answer3Container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment calls this through the unbinder it stored from ButterKnife.bind; if bindings
    // were already cleared, a second call throws instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.question1Switch = null;
    target.question2Switch = null;
    target.question3Switch = null;
    target.question1AnswerText = null;
    target.question2Answer1Text = null;
    target.question2Answer2Text = null;
    target.question3AnswerText = null;
    target.submitButton = null;
    target.answer1Container = null;
    target.answer2Container = null;
    target.answer3Container = null;

    // Dropping the target marks this binding as used up and releases its reference to the
    // fragment.
    this.target = null;
  }
}
