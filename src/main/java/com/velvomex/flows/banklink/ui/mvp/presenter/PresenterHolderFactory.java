/*
 * Each call returns a new MicroDepositNamePresenter, whose fields the
 * MicroDepositPresenterMembersInjector methods can set afterwards.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter;

public abstract class PresenterHolderFactory implements dagger.internal.Factory {
  public static MicroDepositNamePresenter createPresenterHolder() {
    return new MicroDepositNamePresenter();
  }
}
