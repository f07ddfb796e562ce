/*
 * create builds a new BankLinkValuePropPresenter on every call, and its dependencies arrive
 * through the member injector.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class BankLinkValuePropPresenterFactory
    implements Factory {
  public static BankLinkValuePropPresenter create() {
    return new BankLinkValuePropPresenter();
  }
}
