/*
 * Butter Knife binder that fills the holder's messageTextView from the view with id message when
 * it is built, and clears it again in unbind. The target is kept only until unbind runs.
 */
package com.velvomex.alnozo.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

// Generated code from Butter Knife. Do not modify!
public class PendingAccountViewHolder_ViewBinding<T extends PendingAccountViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PendingAccountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with that id, naming the field in the error.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", FontedTextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageTextView = null;

    this.target = null;
  }
}
