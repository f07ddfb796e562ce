/*
 * Butter Knife binding for SettingsViewHolder: the constructor stores the settings button found in
 * the row's view, and unbind nulls it and the target, throwing if called twice.
 */
package com.velvomex.alnozo.socialsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class SettingsViewHolder_ViewBinding<T extends SettingsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row layout must contain this id as a Button, or the lookup throws.
    target.button = Utils.findRequiredViewAsType(source, R.id.settings_screen_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;

    this.target = null;
  }
}
