/*
 * ButterKnife binding for VerificationFormFragment's form. The constructor looks up nine input
 * fields and the submit button in the given root view and assigns them to the fragment. unbind
 * sets each of them back to null and drops the target, so it may be called only once per binding.
 */
package com.velvomex.alnozo.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.velvomex.widgets.ResizingInputField;
import com.velvomex.widgets.fonted.FontedButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class VerificationFormFragment_ViewBinding<T extends VerificationFormFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // from source or the view found has another type, so the layout must contain every id below
    // with its matching view class.
    target.firstNameField = Utils.findRequiredViewAsType(source, R.id.verification_form_first_name_text, "field 'firstNameField'", ResizingInputField.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.verification_form_last_name_text, "field 'lastNameField'", ResizingInputField.class);
    target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.verification_form_date_of_birth, "field 'dateOfBirthField'", ResizingInputField.class);
    target.ssnField = Utils.findRequiredViewAsType(source, R.id.verification_form_ssn_text, "field 'ssnField'", ResizingInputField.class);
    target.addressField = Utils.findRequiredViewAsType(source, R.id.verification_form_home_address_text, "field 'addressField'", ResizingInputField.class);
    target.unitField = Utils.findRequiredViewAsType(source, R.id.verification_form_unit_text, "field 'unitField'", ResizingInputField.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.verification_form_city_text, "field 'cityField'", ResizingInputField.class);
    target.stateField = Utils.findRequiredViewAsType(source, R.id.verification_form_state_text, "field 'stateField'", ResizingInputField.class);
    target.zipField = Utils.findRequiredViewAsType(source, R.id.verification_form_zipcode_text, "field 'zipField'", ResizingInputField.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", FontedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the views be garbage-collected once the fragment's view is gone,
    // even while the fragment object itself lives on.
    target.firstNameField = null;
    target.lastNameField = null;
    target.dateOfBirthField = null;
    target.ssnField = null;
    target.addressField = null;
    target.unitField = null;
    target.cityField = null;
    target.stateField = null;
    target.zipField = null;
    target.submitButton = null;

    this.target = null;
  }
}
