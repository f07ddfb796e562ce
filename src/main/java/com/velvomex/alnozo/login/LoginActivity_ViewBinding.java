/*
 * Binds the login screen's views into a LoginActivity on creation and clears them on unbind. The
 * constructor looks up six views in source, five of them cast to the fonted text and button types.
 * unbind nulls the same six fields and drops the target, so a second unbind fails.
 */
package com.velvomex.alnozo.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.login_screen_edittext_email, "field 'emailText'", FontedEditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.login_screen_edittext_password, "field 'passwordText'", FontedEditText.class);
    target.forgotButton = Utils.findRequiredViewAsType(source, R.id.login_forgot_password_button, "field 'forgotButton'", FontedButton.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_screen_login_button, "field 'loginButton'", FontedButton.class);
    target.supportButton = Utils.findRequiredViewAsType(source, R.id.emailSupportButton, "field 'supportButton'", FontedButton.class);
    // The menu button is stored as a plain View, so no type cast is checked for it.
    target.menuButton = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailText = null;
    target.passwordText = null;
    target.forgotButton = null;
    target.loginButton = null;
    target.supportButton = null;
    target.menuButton = null;

    this.target = null;
  }
}
