/*
 * ButterKnife binding for DocumentsActivity. The constructor finds the progress bar in the given
 * root view and sets the activity's field, and unbind clears that field again.
 */
package com.velvomex.alnozo.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DocumentsActivity_ViewBinding<T extends DocumentsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentsActivity_ViewBinding(T target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
