/*
 * Static helpers that assign the help dialog launcher, a Defaults instance and the presenter to
 * package-visible fields of CustodianTiersValuePropFragment. The calls are independent and none
 * checks for null.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianTiersValuePropPresenter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class TiersValuePropMembersInjector implements MembersInjector<CustodianTiersValuePropFragment> {
  public static void injectDialogLauncher(CustodianTiersValuePropFragment instance,
      HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  /**
   * The Defaults argument is kept in the field named inlineFunctions, so fragment code reaches it
   * under that name.
   */
  public static void injectHelper(CustodianTiersValuePropFragment instance, Defaults helper) {
    instance.inlineFunctions = helper;
  }

  public static void injectPresenter(CustodianTiersValuePropFragment instance,
      CustodianTiersValuePropPresenter presenter) {
    instance.presenter = presenter;
  }
}
