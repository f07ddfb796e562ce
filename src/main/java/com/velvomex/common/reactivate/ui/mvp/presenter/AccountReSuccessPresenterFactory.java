/*
 * Returns a new AccountReSuccessPresenter on every create call, with nothing cached between calls.
 */
package com.velvomex.common.reactivate.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class AccountReSuccessPresenterFactory implements Factory {
   public static AccountReSuccessPresenter create() {
      return new AccountReSuccessPresenter();
   }
}
