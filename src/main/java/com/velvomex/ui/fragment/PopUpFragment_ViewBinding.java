/*
 * Finds PopUpFragment's header and message FontedTextViews by id in the given root and writes them
 * into the fragment's fields. A missing id or another view type makes the constructor fail. unbind
 * clears both fields and the held target, so the fragment no longer holds the old views.
 */
package com.velvomex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * Binds the 2 views of PopUpFragment by id and clears them again in unbind().
 */
public class PopUpFragment_ViewBinding<T extends PopUpFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PopUpFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", FontedTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerTextView = null;
    target.messageTextView = null;

    this.target = null;
  }
}
