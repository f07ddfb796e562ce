/*
 * Connects NoConnectionActivity's checkSettingsButton to the view with id check_setting_button
 * inside the given source view. unbind reverses this by clearing the button and the stored target.
 */
package com.velvomex.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;

public class NoConnectionActivity_ViewBinding<T extends NoConnectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoConnectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view isn't a FontedButton, so a
    // layout without that button fails at binding time.
    target.checkSettingsButton = Utils.findRequiredViewAsType(source, R.id.check_setting_button, "field 'checkSettingsButton'", FontedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkSettingsButton = null;

    this.target = null;
  }
}
