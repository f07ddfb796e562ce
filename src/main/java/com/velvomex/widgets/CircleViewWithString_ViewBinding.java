/*
 * Connects the two text views of a CircleViewWithString to views found by id under a source view,
 * and clears them again on unbind. The constructor looks up R.id.big_circle and R.id.small_circle
 * as TextViews, and unbind nulls both fields and drops the target.
 */
package com.velvomex.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class CircleViewWithString_ViewBinding<T extends CircleViewWithString> implements Unbinder {
  protected T target;

  @UiThread
  public CircleViewWithString_ViewBinding(T target, View source) {
    this.target = target;

    target.mBigCircleTextView = Utils.findRequiredViewAsType(source, R.id.big_circle, "field 'mBigCircleTextView'", TextView.class);
    target.mSmallCircleTextView = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'mSmallCircleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBigCircleTextView = null;
    target.mSmallCircleTextView = null;

    this.target = null;
  }
}
