/*
 * Binds the activity's toolbar field to the view with id toolbar and clears it in unbind.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class CitizenshipActivity_ViewBinding<T extends CitizenshipActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CitizenshipActivity_ViewBinding(T target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitizenshipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the Toolbar can't be found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
