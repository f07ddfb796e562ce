/*
 * Returns a fresh EmailShowPresenter from each create() call, for Dagger's factory contract.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class EmailShowPresenterFactory implements Factory<EmailShowPresenter> {
  public static EmailShowPresenter create() {
    return new EmailShowPresenter();
  }
}
