/*
 * Each createPresenter call builds a separate BankLinkPresenter with its no-argument constructor.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter;

public abstract class PresenterFactory implements dagger.internal.Factory {
  public static BankLinkPresenter createPresenter() {
    return new BankLinkPresenter();
  }
}
