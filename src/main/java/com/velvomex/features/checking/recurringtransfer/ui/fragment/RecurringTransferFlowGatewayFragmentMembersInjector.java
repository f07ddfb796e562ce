/*
 * A single static setter that assigns the given presenter to the presenter field of
 * RecurringTransferFlowGatewayFragment, overwriting whatever was there, null included.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenter;

public abstract class RecurringTransferFlowGatewayFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferFlowGatewayFragment instance,
      RecurringTransferFlowGatewayPresenter presenter) {
    instance.presenter = presenter;
  }
}
