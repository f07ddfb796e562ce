/*
 * Supplies each new EmailEditPresenter through a static create method for Dagger.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class EmailEditPresenterFactory implements Factory<EmailEditPresenter> {
  public static EmailEditPresenter create() {
    return new EmailEditPresenter();
  }
}
