/*
 * Static setters that place a MicroDepositFlowPresenter and an AppRouter into a
 * MicroDepositInstructionFragment. Each one writes a single field with no checks, and neither
 * relies on the other having run first.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter;
import com.velvomex.router.AppRouter;
import dagger.MembersInjector;

public abstract class MicroDepositInstructionFragmentMembersInjector implements MembersInjector<MicroDepositInstructionFragment> {
  public static void injectPresenter(MicroDepositInstructionFragment instance,
      MicroDepositFlowPresenter presenter) {
    // The presenter is stored in the field named flow, not in a field named presenter.
    instance.flow = presenter;
  }

  public static void injectRouter(MicroDepositInstructionFragment instance, AppRouter router) {
    instance.router = router;
  }
}
