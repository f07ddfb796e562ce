/*
 * Static setters, each of which writes one dependency straight into a field of an existing
 * HomeFlow. None checks its argument, so a null is stored as is, and a repeated call replaces the
 * earlier value. The method names often differ from the field names they fill.
 */
package com.velvomex.features.checking.home.ui.mvp.flow;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.home.ui.mvp.contract.ErrorHandler;
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEventPublisher;
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher;
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher;
import com.velvomex.router.util.DestinationRegistry;

public abstract class HomeFlowMembersInjector implements dagger.MembersInjector {

  public static void injectAccount(HomeFlow instance, CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The ErrorHandler goes into the field named completeListener, so HomeFlow reaches it under that
   * name.
   */
  public static void injectErrorHandler(HomeFlow instance, ErrorHandler completeListener) {
    instance.completeListener = completeListener;
  }

  public static void injectPublisher(HomeFlow instance,
      BankHomeNavigationEventPublisher navigationEventPublisher) {
    instance.navigationEventPublisher = navigationEventPublisher;
  }

  public static void injectCheckingPublisher(HomeFlow instance,
      CompletionPublisher registrationValuePropCtaPublisher) {
    // The CompletionPublisher is stored in registrationValuePropCtaPublisher.
    instance.registrationValuePropCtaPublisher = registrationValuePropCtaPublisher;
  }

  public static void injectSharedPublisher(HomeFlow instance,
      CheckingPublisher unsupportedStatusValuePropCtaPublisher) {
    instance.unsupportedStatusValuePropCtaPublisher = unsupportedStatusValuePropCtaPublisher;
  }

  /**
   * The webViewModels field holds a DestinationRegistry.
   */
  public static void injectRouteHelper(HomeFlow instance, DestinationRegistry webViewModels) {
    instance.webViewModels = webViewModels;
  }
}
