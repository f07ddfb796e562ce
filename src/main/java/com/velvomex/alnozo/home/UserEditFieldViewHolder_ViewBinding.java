/*
 * Finds the input layout and the edit text in a row, stores them in the holder's fields, and sets
 * them back to null on unbind. A layout missing either id fails when the binding is built.
 */
package com.velvomex.alnozo.home;

import com.velvomex.designcomponents.views.TextWatcherExtendedEditText;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class UserEditFieldViewHolder_ViewBinding<T extends UserEditFieldViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserEditFieldViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextWatcherExtendedEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputLayout = null;
    target.editText = null;

    this.target = null;
  }
}
