/*
 * Returns a new ResetPasswordPresenter from its no-argument constructor on each call; its
 * dependencies come through ResetPasswordPresenterMembersInjector.
 */
package com.velvomex.common.account.ui.mvp.presenter;

public abstract class ResetPasswordPresenterFactory implements dagger.internal.Factory {
  public static ResetPasswordPresenter create() {
    return new ResetPasswordPresenter();
  }
}
