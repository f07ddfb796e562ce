/*
 * Static setters that assign each dependency straight into a field of CreateRoboAccountActivity,
 * so those fields must be non-private and non-final for these assignments to compile.
 */
package com.velvomex.features.invest.signup.smart.ui.activity;

import com.velvomex.features.invest.signup.smart.ui.mvp.flowview.SmartSignUpFlowView;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountActivityPresenterImpl;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;

import dagger.MembersInjector;

// Field setters used to inject CreateRoboAccountActivity.
public abstract class CreateRoboAccountActivityMembersInjector implements MembersInjector {

  /**
   * Overwrites any earlier value; the mapper is stored exactly as passed, null included.
   */
  public static void injectStashAccountIdMapper(CreateRoboAccountActivity instance,
      InternalModelMapper stashAccountIdMapper) {
    instance.stashAccountIdMapper = stashAccountIdMapper;
  }

  public static void injectFlowView(CreateRoboAccountActivity instance,
      SmartSignUpFlowView flowView) {
    instance.flowView = flowView;
  }

  /**
   * The activity receives the concrete presenter class, not an interface.
   */
  public static void injectPresenter(CreateRoboAccountActivity instance,
      CreateRoboAccountActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CreateRoboAccountActivity instance, AppRouter router) {
    instance.router = router;
  }
}
