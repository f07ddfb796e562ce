/*
 * Assigns the gateway presenter straight into the fragment's field, which this class can reach
 * because both share a package.
 */
package com.velvomex.features.autostash.home.ui.fragment;

import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomeGatewayPresenter;

public abstract class AutoStashHomeGatewayFragment_MembersInjector implements dagger.MembersInjector {

  public static void injectPresenter(AutoStashHomeGatewayFragment instance,
      AutoStashHomeGatewayPresenter presenter) {
    instance.presenter = presenter;
  }
}
