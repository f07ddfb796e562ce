/*
 * Static setters that give a PhoneVerificationConfirmMethodFragment its DiffAdapter and its
 * PhoneVerificationConfirmMethodPresenter. Each setter writes its argument straight into the
 * matching field.
 */
package com.velvomex.flows.phoneverification.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.phoneverification.ui.mvp.presenter.PhoneVerificationConfirmMethodPresenter;

import dagger.MembersInjector;

public abstract class PhoneVerificationConfirmMethodMembersInjector implements MembersInjector {

  public static void injectAdapter(PhoneVerificationConfirmMethodFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(PhoneVerificationConfirmMethodFragment instance,
      PhoneVerificationConfirmMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
