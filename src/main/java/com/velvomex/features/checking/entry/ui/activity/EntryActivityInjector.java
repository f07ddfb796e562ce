/*
 * Static setters used to inject an EntryActivity. Each takes the activity and one dependency and
 * assigns it straight to a field, so those fields must be visible from this package, and they are
 * filled in whatever order the caller invokes these methods.
 */
package com.velvomex.features.checking.entry.ui.activity;

import com.velvomex.features.checking.entry.ui.mvp.presenter.EntryActivityPresenter;
import com.velvomex.features.checking.entry.util.EntryWebViewModels;
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder;
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class EntryActivityInjector implements MembersInjector<EntryActivity> {

  /**
   * Method and field names differ here: injectAlertDialog writes alertUtils, just as
   * injectProgress writes loaderView and injectEntryUtil writes webViewModels.
   */
  public static void injectAlertDialog(EntryActivity instance, AlertDisplayer alertDialog) {
    instance.alertUtils = alertDialog;
  }

  /**
   * The AppetizerUriBuilder is stored in the field appetizerDeeplinkFactory.
   */
  public static void injectAppetizer(EntryActivity instance,
      AppetizerUriBuilder appetizerDeeplinkFactory) {
    instance.appetizerDeeplinkFactory = appetizerDeeplinkFactory;
  }

  public static void injectProgress(EntryActivity instance, InlineProgressController loaderView) {
    instance.loaderView = loaderView;
  }

  public static void injectPresenter(EntryActivity instance, EntryActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(EntryActivity instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Stored as transactionIdMapper; injectRouter sets the separate router field.
   */
  public static void injectRouterMapper(EntryActivity instance,
      TransactionIdRouterMapper transactionIdMapper) {
    instance.transactionIdMapper = transactionIdMapper;
  }

  public static void injectEntryUtil(EntryActivity instance, EntryWebViewModels webViewModels) {
    instance.webViewModels = webViewModels;
  }
}
