/*
 * Looks up every view of the create-account form inside a given root view and stores it in the
 * matching field of the target fragment, then clears those fields again on unbind. The constructor
 * does all thirteen lookups at once through Utils.findRequiredViewAsType, which in ButterKnife
 * fails if an id is absent or the view has another type, and the quoted field name labels that
 * error. The held target reference is the only state, and it records whether the bindings are
 * still live.
 */
package com.velvomex.alnozo.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class CreateAccountFragment_ViewBinding<T extends CreateAccountFragment> implements Unbinder {
   /**
    * Set by the constructor and nulled by unbind, so null here means the bindings were already
    * cleared.
    */
   protected T target;

   /**
    * Call on the UI thread with a source view that contains each listed id, or the first missing
    * one stops the binding partway.
    */
   @UiThread
   public CreateAccountFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.firstName = Utils.findRequiredViewAsType(source, R.id.create_account_first_name, "field 'firstName'", EditText.class);
      target.lastName = Utils.findRequiredViewAsType(source, R.id.create_account_last_name, "field 'lastName'", EditText.class);
      target.email = Utils.findRequiredViewAsType(source, R.id.create_account_email, "field 'email'", EditText.class);
      target.emailConfirm = Utils.findRequiredViewAsType(source, R.id.create_account_email_confirm, "field 'emailConfirm'", EditText.class);
      target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.create_account_date_of_birth, "field 'dateOfBirth'", EditText.class);
      target.password = Utils.findRequiredViewAsType(source, R.id.create_account_password, "field 'password'", EditText.class);
      target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.create_account_first_name_layout, "field 'firstNameLayout'", TextInputLayout.class);
      target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.create_account_last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
      target.emailLayout = Utils.findRequiredViewAsType(source, R.id.create_account_email_layout, "field 'emailLayout'", TextInputLayout.class);
      target.emailConfirmLayout = Utils.findRequiredViewAsType(source, R.id.create_account_email_confirm_layout, "field 'emailConfirmLayout'", TextInputLayout.class);
      target.dateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.create_account_date_of_birth_layout, "field 'dateOfBirthLayout'", TextInputLayout.class);
      target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.create_account_password_layout, "field 'passwordLayout'", TextInputLayout.class);
      target.scrollView = Utils.findRequiredViewAsType(source, R.id.create_account_scroll_view, "field 'scrollView'", NestedScrollView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second unbind call fails loudly instead of doing nothing, because the first call left
      // target null.
      if(target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each view field means the fragment keeps no reference to a view hierarchy that has
      // been torn down.
      target.firstName = null;
      target.lastName = null;
      target.email = null;
      target.emailConfirm = null;
      target.dateOfBirth = null;
      target.password = null;
      target.firstNameLayout = null;
      target.lastNameLayout = null;
      target.emailLayout = null;
      target.emailConfirmLayout = null;
      target.dateOfBirthLayout = null;
      target.passwordLayout = null;
      target.scrollView = null;

      // Cleared last, after the fields, so any later unbind call hits the check above.
      this.target = null;
   }
}
