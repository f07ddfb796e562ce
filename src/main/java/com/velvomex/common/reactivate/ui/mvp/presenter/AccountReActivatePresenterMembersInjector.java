/*
 * Static setters that place each of the presenter's eight collaborators into its fields. These
 * range from services and stores to factories, resources and the flow presenter it shares with the
 * other screens. Each call writes one field and replaces any earlier value. Several setter or
 * parameter names differ from the field or type they fill, so go by the assignment, not the name.
 */
package com.velvomex.common.reactivate.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.integration.service.AccountService;
import com.velvomex.common.reactivate.ui.factory.AccountReActivateCellFactory;
import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter;
import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class AccountReActivatePresenterMembersInjector implements MembersInjector {
   public static void injectAccountService(AccountReActivatePresenter presenter, AccountService accountService) {
      presenter.accountService = accountService;
   }

   /**
    * Named for an invest service, but it takes an InvestAccountsStore and stores it in
    * accountsManager.
    */
   public static void injectInvestService(AccountReActivatePresenter presenter, InvestAccountsStore investAccountsStore) {
      presenter.accountsManager = investAccountsStore;
   }

   /**
    * The alertHelper parameter is an AlertModelFactory, kept in alertModelFactory.
    */
   public static void injectAlertHelper(AccountReActivatePresenter presenter, AlertModelFactory alertHelper) {
      presenter.alertModelFactory = alertHelper;
   }

   /**
    * Stored in the field spelled cellfactory.
    */
   public static void injectFactory(AccountReActivatePresenter presenter, AccountReActivateCellFactory cellFactory) {
      presenter.cellfactory = cellFactory;
   }

   public static void injectFlow(AccountReActivatePresenter presenter, AccountReActivateFlowPresenter flow) {
      presenter.flow = flow;
   }

   public static void injectResources(AccountReActivatePresenter presenter, Resources resources) {
      presenter.resources = resources;
   }

   public static void injectViewUtils(AccountReActivatePresenter presenter, ViewUtils viewUtils) {
      presenter.viewUtils = viewUtils;
   }

   /**
    * Named for router utils, but the DestinationRegistry it receives ends up in the webViewModels
    * field.
    */
   public static void injectRouterUtils(AccountReActivatePresenter presenter, DestinationRegistry destinationRegistry) {
      presenter.webViewModels = destinationRegistry;
   }
}
