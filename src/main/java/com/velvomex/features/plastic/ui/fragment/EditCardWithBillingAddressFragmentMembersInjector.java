/*
 * Static setters that write the injected dialog shower into dialogLauncher and the router into
 * router on EditCardWithBillingAddressFragment, without null checks.
 */
package com.velvomex.features.plastic.ui.fragment;

import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class EditCardWithBillingAddressFragmentMembersInjector implements MembersInjector {
  public static void injectDialog(EditCardWithBillingAddressFragment instance,
      DialogShower dialog) {
    instance.dialogLauncher = dialog;
  }

  public static void injectRouter(EditCardWithBillingAddressFragment instance, AppRouter router) {
    instance.router = router;
  }
}
