/*
 * Hands Dagger a new EmailVerifyPresenter from each static create() call.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class EmailVerifyPresenterFactory implements Factory<EmailVerifyPresenter> {
  public static EmailVerifyPresenter create() {
    return new EmailVerifyPresenter();
  }
}
