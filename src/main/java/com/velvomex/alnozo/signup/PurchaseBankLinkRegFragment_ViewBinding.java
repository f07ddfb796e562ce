/*
 * Binds the fragment's progressBar field to R.id.progress_bar inside the given view. Unlike the
 * activity bindings, there is no window to search, so the caller passes the root view.
 */
package com.velvomex.alnozo.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class PurchaseBankLinkRegFragment_ViewBinding<T extends PurchaseBankLinkRegFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseBankLinkRegFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or isn't a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
