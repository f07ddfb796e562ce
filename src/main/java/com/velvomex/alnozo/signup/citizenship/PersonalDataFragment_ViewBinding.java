/*
 * Connects a PersonalDataFragment's view fields to the views inside an inflated layout, and later
 * clears them. The constructor looks up each required id under source, checks its type and stores
 * it on the target. unbind then nulls every one of those fields and drops the target, so it can
 * run only once per binding. The type parameter lets the binding accept subclasses of the
 * fragment.
 */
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

public class PersonalDataFragment_ViewBinding<T extends PersonalDataFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source as the root view to search. Each lookup throws if its
   * id is missing or the view has another type, and the quoted string names the field in that
   * error.
   */
  @UiThread
  public PersonalDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.personal_data_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mSsnFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_ssn_text_layout, "field 'mSsnFieldLayout'", TextInputLayout.class);
    target.mPhoneFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_number_text_layout, "field 'mPhoneFieldLayout'", TextInputLayout.class);
    target.mAddressFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_home_address_text_layout, "field 'mAddressFieldLayout'", TextInputLayout.class);
    target.mCityFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_city_text_layout, "field 'mCityFieldLayout'", TextInputLayout.class);
    target.mStateFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_state_text_layout, "field 'mStateFieldLayout'", TextInputLayout.class);
    target.mZipFieldLayout = Utils.findRequiredViewAsType(source, R.id.personal_id_zipcode_text_layout, "field 'mZipFieldLayout'", TextInputLayout.class);
    // mLearnMore and mContainerView are bound as plain View, so any view type is accepted for these
    // ids.
    target.mLearnMore = Utils.findRequiredView(source, R.id.personal_identification_ssn_learn_more_textView_container, "field 'mLearnMore'");
    target.mContainerView = Utils.findRequiredView(source, R.id.container_view, "field 'mContainerView'");
    target.mSsnField = Utils.findRequiredViewAsType(source, R.id.personal_id_ssn_text, "field 'mSsnField'", EditText.class);
    target.mPhoneField = Utils.findRequiredViewAsType(source, R.id.personal_id_number_text, "field 'mPhoneField'", EditText.class);
    target.mAddressField = Utils.findRequiredViewAsType(source, R.id.personal_id_home_address_text, "field 'mAddressField'", EditText.class);
    target.mUnitField = Utils.findRequiredViewAsType(source, R.id.personal_id_unit_text, "field 'mUnitField'", EditText.class);
    target.mCityField = Utils.findRequiredViewAsType(source, R.id.personal_id_city_text, "field 'mCityField'", EditText.class);
    target.mStateField = Utils.findRequiredViewAsType(source, R.id.personal_id_state_text, "field 'mStateField'", EditText.class);
    target.mZipField = Utils.findRequiredViewAsType(source, R.id.personal_id_zipcode_text, "field 'mZipField'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released once the fragment's view is gone while the
    // fragment object itself lives on.
    target.mScrollView = null;
    target.mSsnFieldLayout = null;
    target.mPhoneFieldLayout = null;
    target.mAddressFieldLayout = null;
    target.mCityFieldLayout = null;
    target.mStateFieldLayout = null;
    target.mZipFieldLayout = null;
    target.mLearnMore = null;
    target.mContainerView = null;
    target.mSsnField = null;
    target.mPhoneField = null;
    target.mAddressField = null;
    target.mUnitField = null;
    target.mCityField = null;
    target.mStateField = null;
    target.mZipField = null;

    this.target = null;
  }
}
