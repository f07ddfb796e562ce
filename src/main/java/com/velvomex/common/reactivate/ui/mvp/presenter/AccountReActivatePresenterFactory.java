/*
 * Returns a new AccountReActivatePresenter on every create call; no instance is reused.
 */
package com.velvomex.common.reactivate.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class AccountReActivatePresenterFactory implements Factory {
   public static AccountReActivatePresenter create() {
      return new AccountReActivatePresenter();
   }
}
