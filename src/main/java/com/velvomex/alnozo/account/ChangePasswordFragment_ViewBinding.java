/*
 * Butter Knife binding for ChangePasswordFragment. The constructor resolves the four annotated
 * password views from the inflated layout by id, and unbind nulls them again. The fragment calls
 * unbind in onDestroyView through the Unbinder it keeps.
 */
package com.velvomex.alnozo.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ChangePasswordFragment_ViewBinding<T extends ChangePasswordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the error names
    // the field.
    target.currentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password_current_layout, "field 'currentPasswordLayout'", TextInputLayout.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.change_password_current, "field 'currentPassword'", EditText.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password_new_layout, "field 'newPasswordLayout'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new, "field 'newPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currentPasswordLayout = null;
    target.currentPassword = null;
    target.newPasswordLayout = null;
    target.newPassword = null;

    this.target = null;
  }
}
