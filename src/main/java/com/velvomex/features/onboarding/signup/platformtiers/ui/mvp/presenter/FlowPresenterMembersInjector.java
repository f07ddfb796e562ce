/*
 * Sets the two dependencies of a DisagreementClientAgreementPresenter, a ToolbarModelFactory and a
 * DestinationRegistry, each through its own static method.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class FlowPresenterMembersInjector implements MembersInjector {
  public static void injectToolbar(DisagreementClientAgreementPresenter instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }

  /**
   * The DestinationRegistry is stored in the field named webViewModels.
   */
  public static void injectRouter(DisagreementClientAgreementPresenter instance,
      DestinationRegistry router) {
    instance.webViewModels = router;
  }
}
