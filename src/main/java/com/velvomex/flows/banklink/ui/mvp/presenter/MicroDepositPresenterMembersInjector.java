/*
 * Sets the dependencies of a MicroDepositNamePresenter by assigning each argument straight to one
 * of its fields, so those fields must not be private. Each method writes one field with no null
 * check, and no call order is required; calling a method again replaces the value it stored
 * before.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.factory.FilterFactory;
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.ValidatorGroup;

public abstract class MicroDepositPresenterMembersInjector implements dagger.MembersInjector {
  public static void injectViewFactory(MicroDepositNamePresenter instance,
      BankLinkAccountCellFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  public static void injectUtils(MicroDepositNamePresenter instance, ValidatorGroup nameValidators) {
    instance.nameValidators = nameValidators;
  }

  public static void injectResources(MicroDepositNamePresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectToolbar(MicroDepositNamePresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * validatorFactory takes a FilterFactory here, separate from the ValidatorGroup that injectUtils
   * stores in nameValidators.
   */
  public static void injectBaseFactory(MicroDepositNamePresenter instance,
      FilterFactory validatorFactory) {
    instance.validatorFactory = validatorFactory;
  }

  public static void injectPresenter(MicroDepositNamePresenter instance,
      MicroDepositFlowPresenter presenter) {
    instance.flowPresenter = presenter;
  }
}
