/*
 * Binds the activity's startButton field to its start button and clears it in unbind.
 */
package com.velvomex.alnozo.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class RegFinishPropActivity_ViewBinding<T extends RegFinishPropActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegFinishPropActivity_ViewBinding(T target) {
    // Looks in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegFinishPropActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the view is absent or isn't a Button; the quoted field name goes into the error
    // message.
    target.startButton = Utils.findRequiredViewAsType(source, R.id.signup_new_stasher_startStashingButton, "field 'startButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startButton = null;

    this.target = null;
  }
}
