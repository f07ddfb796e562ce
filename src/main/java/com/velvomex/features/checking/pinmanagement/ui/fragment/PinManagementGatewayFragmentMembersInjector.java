/*
 * One static setter that writes the injected presenter directly into
 * PinManagementGatewayFragment's presenter field.
 */
package com.velvomex.features.checking.pinmanagement.ui.fragment;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenter;

public abstract class PinManagementGatewayFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(PinManagementGatewayFragment instance,
      PinManagementGatewayPresenter presenter) {
    instance.presenter = presenter;
  }
}
