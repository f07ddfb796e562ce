/*
 * Equips a PrerequisitesPresenter with a toolbar factory, account store, view helpers, checking
 * service, alert factory and PrerequisitesFlow, one static method per field. Each method writes a
 * different field and reads none, so they may be called in any order once the instance exists.
 * Calling one on a null instance throws NullPointerException.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class PrerequisitesPresenterInjector implements MembersInjector<PrerequisitesPresenter> {
  public static void injectToolbar(PrerequisitesPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * The CheckingAccountStore is kept in accountManager.
   */
  public static void injectAccount(PrerequisitesPresenter instance,
      CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectViewUtils(PrerequisitesPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }

  public static void injectCheckingService(PrerequisitesPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectAlert(PrerequisitesPresenter instance,
      AlertModelFactory alertModelFactory) {
    instance.alertModelFactory = alertModelFactory;
  }

  /**
   * Links the presenter to a PrerequisitesFlow, the same type that IneligibleValuePropPresenter
   * and PrerequisitesFlowView receive.
   */
  public static void injectContractFlow(PrerequisitesPresenter instance, PrerequisitesFlow flow) {
    instance.flow = flow;
  }
}
