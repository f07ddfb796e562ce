/*
 * Binds the thirteen annotated view fields of ProgressFragment to views found by id in the
 * inflated root, and clears them again on unbind. The constructor does every lookup at once on the
 * UI thread, and unbind reverses them and leaves the binding unusable. toolbarTitle is not part of
 * this binding.
 */
package com.velvomex.alnozo.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ProgressFragment_ViewBinding<T extends ProgressFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses a null value to detect a second call.
   */
  protected T target;

  @UiThread
  public ProgressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, naming the field in the message. A
    // layout lacking any of these ids therefore fails at bind time rather than on later use.
    target.progressCircle1 = Utils.findRequiredView(source, R.id.signup_createaccount_progress_step1_circle, "field 'progressCircle1'");
    target.progressCircle2 = Utils.findRequiredView(source, R.id.signup_createaccount_progress_step2_circle, "field 'progressCircle2'");
    target.progressCircle3 = Utils.findRequiredView(source, R.id.signup_createaccount_progress_step3_circle, "field 'progressCircle3'");
    target.progressDash1 = Utils.findRequiredView(source, R.id.signup_createaccount_progress_step1_line, "field 'progressDash1'");
    target.progressDash2 = Utils.findRequiredView(source, R.id.signup_createaccount_progress_step2_line, "field 'progressDash2'");
    // The AsType variant also checks that the found view is a TextView or Button before assigning
    // it.
    target.mainMessage = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_main_message, "field 'mainMessage'", TextView.class);
    target.progressTitle1 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step1_title, "field 'progressTitle1'", TextView.class);
    target.progressMessage1 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step1_message, "field 'progressMessage1'", TextView.class);
    target.progressTitle2 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step2_title, "field 'progressTitle2'", TextView.class);
    target.progressMessage2 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step2_message, "field 'progressMessage2'", TextView.class);
    target.progressTitle3 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step3_title, "field 'progressTitle3'", TextView.class);
    target.progressMessage3 = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_progress_step3_message, "field 'progressMessage3'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.signup_createaccount_nextbutton, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressCircle1 = null;
    target.progressCircle2 = null;
    target.progressCircle3 = null;
    target.progressDash1 = null;
    target.progressDash2 = null;
    target.mainMessage = null;
    target.progressTitle1 = null;
    target.progressMessage1 = null;
    target.progressTitle2 = null;
    target.progressMessage2 = null;
    target.progressTitle3 = null;
    target.progressMessage3 = null;
    target.nextButton = null;

    // Dropping the target reference releases the fragment from this object and marks the binding
    // as cleared.
    this.target = null;
  }
}
