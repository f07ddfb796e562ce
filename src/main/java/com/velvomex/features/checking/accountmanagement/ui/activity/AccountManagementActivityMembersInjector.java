/*
 * Static setters that write dependencies straight into an AccountManagementActivity's fields, one
 * method per field. The fields must therefore be non-private and visible within this package. The
 * class holds no state of its own, and no setter checks for null, so a null argument just leaves
 * that field null. The fields stay unset until these methods run.
 */
package com.velvomex.features.checking.accountmanagement.ui.activity;

import com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.AccountManagementPresenter2;
import com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView;
import com.velvomex.features.checking.address.ui.mvp.publisher.ChangeAddressFlowCompletePublisher;
import com.velvomex.features.checking.legal.ui.mvp.flowview.LegalFlowView;
import com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowView;
import com.velvomex.features.checking.statements.ui.mvp.flowview.MonthlyStatementsFlowView;
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementsFlowCompletePublisher;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.CheckingRouter;
import com.velvomex.router.userprofile.ProfileNavigator;
import com.velvomex.router.util.UtilRouter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

/**
 * Declares MembersInjector raw and, being abstract, supplies no instance method body of its own;
 * all of its logic sits in the static helpers below.
 */
public abstract class AccountManagementActivityMembersInjector implements MembersInjector {
  /**
   * changeAddressFlowCompletePublisher and statementsFlowCompletePublisher are separate fields;
   * setting one leaves the other untouched.
   */
  public static void injectChangeAddressFlowCompletePublisher(AccountManagementActivity instance,
      ChangeAddressFlowCompletePublisher changeAddressFlowCompletePublisher) {
    instance.changeAddressFlowCompletePublisher = changeAddressFlowCompletePublisher;
  }

  public static void injectChangeAddressFlowView(AccountManagementActivity instance,
      ChangeAddressFlowView changeAddressFlowView) {
    instance.changeAddressFlowView = changeAddressFlowView;
  }

  public static void injectCheckingRouter(AccountManagementActivity instance, CheckingRouter checkingRouter) {
    instance.checkingRouter = checkingRouter;
  }

  public static void injectLegalFlowView(AccountManagementActivity instance, LegalFlowView legalFlowView) {
    instance.legalFlowView = legalFlowView;
  }

  public static void injectMonthlyStatementsFlowView(AccountManagementActivity instance,
      MonthlyStatementsFlowView monthlyStatementsFlowView) {
    instance.monthlyStatementsFlowView = monthlyStatementsFlowView;
  }

  public static void injectMoveMoneyFlowView(AccountManagementActivity instance,
      MoveMoneyFlowView moveMoneyFlowView) {
    instance.moveMoneyFlowView = moveMoneyFlowView;
  }

  /**
   * The activity takes AccountManagementPresenter2, a different type from the
   * AccountManagementPresenter that AccountManagementFragmentMembersInjector sets on the fragment;
   * passing one for the other will not compile.
   */
  public static void injectPresenter(AccountManagementActivity instance, AccountManagementPresenter2 presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is named profileRouter but holds a ProfileNavigator; the parameter type, not the
   * name, decides what can be assigned here.
   */
  public static void injectProfileRouter(AccountManagementActivity instance, ProfileNavigator profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * router (AppRouter), checkingRouter (CheckingRouter) and utilRouter (UtilRouter) are three
   * distinct fields and types; each setter touches only its own.
   */
  public static void injectRouter(AccountManagementActivity instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectSnackbarView(AccountManagementActivity instance, SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  public static void injectStatementsFlowCompletePublisher(AccountManagementActivity instance,
      StatementsFlowCompletePublisher statementsFlowCompletePublisher) {
    instance.statementsFlowCompletePublisher = statementsFlowCompletePublisher;
  }

  /**
   * transactionManager holds a FragmentNavigator, whatever its name suggests.
   */
  public static void injectTransactionManager(AccountManagementActivity instance,
      FragmentNavigator transactionManager) {
    instance.transactionManager = transactionManager;
  }

  public static void injectUtilRouter(AccountManagementActivity instance, UtilRouter utilRouter) {
    instance.utilRouter = utilRouter;
  }
}
