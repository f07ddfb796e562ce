/*
 * Holds one static setter that writes the given DirectDepositStatusGatewayPresenter into the
 * fragment's presenter field, replacing any previous value without checks.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenter;

public abstract class DirectDepositStatusGatewayFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(DirectDepositStatusGatewayFragment instance,
      DirectDepositStatusGatewayPresenter presenter) {
    instance.presenter = presenter;
  }
}
