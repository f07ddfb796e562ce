/*
 * Looks up the login fragment's eight views in an inflated view tree and writes them into its
 * fields, then clears them again on unbind. The constructor must run on the UI thread with the
 * fragment's layout as source, and unbind may be called once per binding.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class PlaidLoginFragment_ViewBinding<T extends PlaidLoginFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PlaidLoginFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // class; the quoted field name only goes into that error message.
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.plaid_login_logo, "field 'logoImage'", ImageView.class);
        target.usernameText = Utils.findRequiredViewAsType(source, R.id.plaid_login_user_text, "field 'usernameText'", EditText.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.plaid_login_password_text, "field 'passwordText'", EditText.class);
        target.pinText = Utils.findRequiredViewAsType(source, R.id.plaid_login_pin_text, "field 'pinText'", EditText.class);
        target.otherButton = Utils.findRequiredViewAsType(source, R.id.plaid_login_other_button, "field 'otherButton'", Button.class);
        target.usernameTextLayout = Utils.findRequiredViewAsType(source, R.id.plaid_login_user_text_layout, "field 'usernameTextLayout'", TextInputLayout.class);
        target.passwordTextLayout = Utils.findRequiredViewAsType(source, R.id.plaid_login_password_text_layout, "field 'passwordTextLayout'", TextInputLayout.class);
        target.pinTextLayout = Utils.findRequiredViewAsType(source, R.id.plaid_login_pin_text_layout, "field 'pinTextLayout'", TextInputLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one nulled target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's hold on the views, so they can be collected
        // while the fragment object lives on.
        target.logoImage = null;
        target.usernameText = null;
        target.passwordText = null;
        target.pinText = null;
        target.otherButton = null;
        target.usernameTextLayout = null;
        target.passwordTextLayout = null;
        target.pinTextLayout = null;

        this.target = null;
    }
}
