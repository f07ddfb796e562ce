package com.velvomex.alnozo.signup.citizenship;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

/**
 * Binds the fragment's view fields to views in its layout, and clears them again on unbind. Each
 * lookup fails fast: a missing id or a view of another type makes the constructor throw, and the
 * quoted field name appears in the message.
 */
public class PersonalDataFragment_ViewBinding<T extends PersonalDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.personal_data_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ssnFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_ssn_text_layout, "field 'ssnFieldLayout'", TextInputLayout.class);
    target.phoneFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_number_text_layout, "field 'phoneFieldLayout'", TextInputLayout.class);
    target.addressFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_home_address_text_layout, "field 'addressFieldLayout'", TextInputLayout.class);
    target.cityFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_city_text_layout, "field 'cityFieldLayout'", TextInputLayout.class);
    target.stateFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_state_text_layout, "field 'stateFieldLayout'", TextInputLayout.class);
    target.zipFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_zipcode_text_layout, "field 'zipFieldLayout'", TextInputLayout.class);
    // learnMore and containerView are bound as plain View, so any view type is accepted for these
    // ids.
    target.learnMore = Utils.findRequiredView(source, R.id.personal_identification_ssn_learn_more_textView_container, "field 'learnMore'");
    target.containerView = Utils.findRequiredView(source, R.id.container_view, "field 'containerView'");
    target.ssnField = Utils.findRequiredViewAsType(source, R.id.personal_id_ssn_text, "field 'ssnField'", EditText.class);
    target.phoneField = Utils.findRequiredViewAsType(source, R.id.personal_id_number_text, "field 'phoneField'", EditText.class);
    target.addressField = Utils.findRequiredViewAsType(source, R.id.personal_id_home_address_text, "field 'addressField'", EditText.class);
    target.unitField = Utils.findRequiredViewAsType(source, R.id.personal_id_unit_text, "field 'unitField'", EditText.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.personal_id_city_text, "field 'cityField'", EditText.class);
    target.stateField = Utils.findRequiredViewAsType(source, R.id.personal_id_state_text, "field 'stateField'", EditText.class);
    target.zipField = Utils.findRequiredViewAsType(source, R.id.personal_id_zipcode_text, "field 'zipField'", EditText.class);
  }

  /**
   * A second call throws because target is cleared at the end of the first. Subclasses that
   * override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from holding on to the old view tree after its view
    // is destroyed.
    target.scrollView = null;
    target.ssnFieldLayout = null;
    target.phoneFieldLayout = null;
    target.addressFieldLayout = null;
    target.cityFieldLayout = null;
    target.stateFieldLayout = null;
    target.zipFieldLayout = null;
    target.learnMore = null;
    target.containerView = null;
    target.ssnField = null;
    target.phoneField = null;
    target.addressField = null;
    target.unitField = null;
    target.cityField = null;
    target.stateField = null;
    target.zipField = null;

    this.target = null;
  }
}
