/*
 * Finds the activity's menu button in the given view and clears it on unbind.
 */
package com.velvomex.alnozo.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class VerificationFormActivity_ViewBinding<T extends VerificationFormActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationFormActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists in the source view.
    target.menuButton = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuButton = null;

    this.target = null;
  }
}
